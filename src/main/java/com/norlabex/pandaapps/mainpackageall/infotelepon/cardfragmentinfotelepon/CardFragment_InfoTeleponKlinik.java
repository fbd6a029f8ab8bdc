/*
 * Shows a fixed list of 50 clinic contacts as cards in a vertical RecyclerView and lets the user
 * save or call each one. onCreate builds one WonderModel per index from three index-aligned arrays
 * (number, name, address). Each card starts liked when DatabaseHelpher reports its number as
 * saved. Tapping the like icon flips the card's state, stores or removes the row through
 * DatabaseHelpher keyed by number, and updates the model. The call icon dials the card's number
 * once CALL_PHONE is granted. initializeList must run before onCreateView, because the adapter is
 * built from listitems.
 */
package com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlabex.pandaapps.R;
import com.norlabex.pandaapps.WonderModel;
import com.norlabex.pandaapps.mainpackageall.infotelepon.nomorpenting.DatabaseHelpher;
import com.norlabex.pandaapps.mainpackageall.infotelepon.nomorpenting.DatabaseModel;

import java.util.ArrayList;
import java.util.List;

public class CardFragment_InfoTeleponKlinik extends Fragment {

    RecyclerView MyRecyclerView;
    /**
     * Replaced with a new helper on every like tap.
     */
    DatabaseHelpher helpher;
    /**
     * The adapter gets this same list object, so setIsfav calls from the click handlers change
     * what later rebinds show.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    List<DatabaseModel> dbList;

    /**
     * Phone numbers. Entry i here, in Wonders2 (names) and in Wonders3 (addresses) make up card i;
     * each array has exactly 50 entries, matching the loop bound in initializeList.
     */
    String[] Wonders =   {"0215969592","02153161723","0215584705","0274418086","0217228639","0216600406","0215636226",
            "0214241000","0217982941","0217181389","0217402718","0215251207","0215274567","0215207773",
            "0213904441","0213840484","0217692262","0542765966","0542425429","0542739385","0542763921",
            "0542412082","0542415715","0542875986","05427021884","0542763726","0542874559","05427514586",
            "0542427811","0542739076","0542741924","0222002849","0227563701","0224208108","0227511602",
            "0222042213","0224206005","05113250015","05113363958","05114364100","05113251763","05113302437",
            "0778325580","0778391333","0778428119","0778457520","0778611535","0778457591","0778422924",
            "0778427854"};
    String[] Wonders2 =  {"Klinik Indra","PT Perintis Pelayanan Paripurna","Usada Insani Laboratorium","Mitra Medika",
            "Aditya Medical Centre","Balai Kesehatan Masyarakat Rumah Sakit Husada","Erha21 Dermatology Clinic Group",
            "Garuda Sentra Medika","Klinik Cansebu","Klinik Cikal Sehat-Sehat","Klinik UIN Syarif Hidayatullah",
            "Medika Plaza International Clinic","Nusantara Stroke & Medical Center","Parkway Group Healthcare Pte Ltd",
            "Pelayanan Kesehatan St Carolus","Unit Pelayanan Swasta Paviliun Kartika RSPAD Gatot Subroto","Yayasan Binara Guna Mediktama",
            "PT Asih Eka Abadi","Balikpapan Dental Health Center","Clinic Family Care","Clinic Natural Healing Center",
            "Klinik Bersalin Kasih Bunda","Klinik Keluarga Berencana KIA","Klinik Pengobatan Sosial","Klinik Puskib 24 Jam",
            "Klinik Satelit Pertamina","Klinik Umum Dan Ultrasonografi Dr Benny Winata","Poliklinik Gatu","Poliklinik Ibnu Sina",
            "Poliklinik Ora Et Labora","Poliklinik Pelita Hati","Gegerkalong Clinics","Humana Prima Dr BP",
            "Karapitan Sehat","Klinik Abdi Husada","Klinik Annur","Klinik Anugrah","Klinik DMR","Klinik Konsultasi Bisnis",
            "Klinik Laboratorium Bhakti Mulia","Klinik Only Your By Esther","Klinik Sabar","Balai Teknik Kesehatan Lingkungan",
            "PT Kiat Sehat Sejahtera","Klinik Ananda","Klinik Auliyah","Klinik Batam Indo Park","Klinik Batam Sehat",
            "Klinik Berkat Terbuka","Klinik Budi Rosari"};
    String[] Wonders3 =  {"Jl Boulevard Citra Raya Kompl Citra Raya Bl G-1/1-2-R Tangerang","Kompl BSD ktr Bl B-3/12 S Tangerang","Jl Abdullah 2 Psr Anyar RT 003/03 Tangerang",
            "Jl Gedongkuning 40 Yogyakarta","Jl Adityawarman I 14 Jakarta","Jl Bandengan Utr 40-B Jakarta",
            "Jl Arjuna Utr 52 JakartaJl Arjuna Utr 52 Jakarta","Jl Angkasa Kav 1 Bl B/15 Jakarta","Jl Mampang Prapatan XV 45-A Jakarta",
            "Jl Kemang Raya 70 Jakarta","Jl Ir H Juanda Raya 95 Jakarta","Jl Jend Gatot Subroto Kav 18-20 Hotel Kartika Chandra Lt 3 Jakarta",
            "Jl HR Rasuna Said Kav 8-9 Bl X-1 Ged Granadi Lt 3 Jakarta","Jl Jend Sudirman Kav 24 Wisma Tamara Lt 9 Suite 908 Jakarta",
            "Jl Salemba Raya 41 Jakarta","Jl Abdul Rachman Saleh 24 Jakarta","Jl Metro Duta Kav UE Jakarta","Jl Pupuk Raya 54 Pupuk Kaltim Bldg Lt Dasar Balikpapan",
            "Jl Jend Sudirman Kompl Pantai Mas Permai Bl A/12 A Balikpapan","Jl Jend Sudirman Kompl Bandar Balikpapan Bl F-26 Balikpapan","Jl Jend Sudirman 507 Balikpapan",
            "Jl Letjen S Parman 6 RT 023/07 Balikpapan","Jl ARS Muhammad 10 Balikpapan","Jl Letjen MT Haryono 44 RT 055 Balikpapan",
            "Jl Jend A Yani Balikpapan","Jl Mulawarman 122 RT 022/59 Balikpapan","Ruko Bukit Damai Indah III/3 Balikpapan","Jl Gatu Balikpapan",
            "Jl Jend A Yani 252 Balikpapan","Jl Jend Sudirman Bandar Balikpapan D/5 Balikpapan","Jl Pandan Wangi 15 RT016 Balikpapan",
            "Jl Gegerkalong Hilir 52 Bandung","Jl Rancabolang 21 Bandung","Jl Karapitan 60 RT 004/05 Bandung","Jl Terusan Margacinta 29 Bandung",
            "Jl Dr Setiabudi 63 Bandung","Jl Lengkong Besar 117 Bandung","Jl Merpati RT 031/75 Banjarmasin","Jl Brigjen katamso 17-25 LT II Banjarmasin",
            "Jl Bank Rakyat 14 Banjarmasin","Jl Jend A Yani Km 1/76 Banjarmasin","Jl HKSN Alalak Utr 555 RT 008 Banjarmasin","Jl Pramuka 7 Batam",
            "Ruko Aviari Bl A/9-10 Batam","Kompl Nagoya New Town Bl D/16 Batam","Ruko Nagoya Paradise Center Bl U/9 Batam","Batamindo Industrial Park A/Unit 1-6 Batam",
            "Kompl Bengkong Indah Bl F/1 Batam","Jl Bengkong Permai Bl E/21-22 Batam","Kompl Bengkong Mahkota Bl A/1 Batam"};

    /**
     * The framework re-creates fragments through a public no-argument constructor, so any data
     * must come from fields or arguments, not constructor parameters.
     */
    public CardFragment_InfoTeleponKlinik() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Filling listitems here, once the fragment is attached and getActivity() is usable,
        // ensures it holds all 50 items before onCreateView checks its size.
        initializeList();

        getActivity().setTitle("");

        dbList = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_card, container,false);

        MyRecyclerView = view.findViewById(R.id.cardView);
        // Card changes never resize the RecyclerView, so it can skip a full relayout when items
        // change.
        MyRecyclerView.setHasFixedSize(true);


        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        // With the 50 items from onCreate the list is never empty here, so the adapter is always
        // set.
        if (listitems.size() > 0 & MyRecyclerView != null) {
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }

        MyRecyclerView.setLayoutManager(MyLayoutManager);
        return view;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    /**
     * Rebuilds listitems from the arrays. Clearing first keeps a repeated call from doubling the
     * list. Each item's saved state is looked up in the database by phone number, for example
     * Wonders[0], "0215969592".
     */
    public void initializeList() {
        listitems.clear();

        // The bound 50 must not exceed the length of any of the three arrays, or indexing throws
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < 50; i++) {
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // A card starts liked when its number is saved, and not turned.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);
            listitems.add(item);

        }

    }


    /**
     * Binds WonderModel items to card rows; the list it holds is the fragment's listitems.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;


        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // Inflates one card row with attachToRoot false; the RecyclerView attaches it.
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items_info_telepon, parent, false);
            return new MyViewHolder(layoutView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The number, name and address go into the three text views that the click handlers
            // later read back as the item's data.
            holder.titleTextView.setText(list.get(position).getCardName());
            holder.titleTextView2.setText(list.get(position).getCardName2());
            holder.titleTextView3.setText(list.get(position).getCardName3());
            // The tag and the icon show the item's like state; the like click reads the tag.
            int like = list.get(position).getIsfav() == 1 ? R.drawable.ic_action_sentiment_very_satisfied : R.drawable.ic_action_sentiment_very_dissatisfied;
            holder.likeImageView.setTag(like);
            holder.likeImageView.setImageResource(like);
        }

        @Override
        public int getItemCount() {
            // Always 50 here, as initializeList adds one item per index.
            return list.size();
        }
    }

    /**
     * Holds one card's views. The listeners are set once per holder and read the text views and
     * tag at tap time, so after recycling they act on whichever item is currently bound.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTextView;
        public TextView titleTextView2;
        public TextView titleTextView3;
        public ImageView likeImageView;
        public ImageView shareImageView;

        public MyViewHolder(View v) {
            super(v);
            titleTextView = v.findViewById(R.id.titleTextView);
            titleTextView2 = v.findViewById(R.id.titleTextView2);
            titleTextView3 = v.findViewById(R.id.titleTextView3);
            likeImageView = v.findViewById(R.id.likeImageView);
            shareImageView = v.findViewById(R.id.shareImageView);

            likeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag is the drawable id set in onBindViewHolder or by an earlier tap,
                    // boxed as an Integer; the cast unboxes it. The like state is read from the
                    // view, not from the model.
                    int id = (int) likeImageView.getTag();

                    // A dissatisfied icon means not yet liked, so this branch likes the card; any
                    // other tag value takes the unlike branch.
                    if(id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // getAdapterPosition maps the holder back to its index in listitems, so a
                        // later rebind of this position shows the new state.
                        listitems.get(getAdapterPosition()).setIsfav(1);

                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        // The row is stored only when number, name and address are all non-empty;
                        // otherwise a "Tidak Ada Data" toast is shown instead.
                        if(!nomor.equals("") && !nama.equals("") && !alamat.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(nomor, nama, alamat);

                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }

                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_SHORT);
                        // Shows the clinic name followed by " Disukai Bunda", e.g. "Klinik Indra
                        // Disukai Bunda".
                        Toast.makeText(getActivity(),titleTextView2.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();

                    }
                    else {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        // Resets the model so a rebind shows the dissatisfied icon.
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(),titleTextView2.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        if(!nomor.equals("") && !nama.equals("") && !alamat.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // Rows are removed by phone number alone, the same key that isSaved
                            // checks in initializeList.
                            helpher.deleteARow(nomor);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }

                    }

                }
            });

            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // ACTION_CALL starts the call at once rather than opening the dialer, which is
                    // why CALL_PHONE is checked first.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // Builds a tel URI from the bound number, e.g. "tel:0215969592".
                    callIntent.setData(Uri.parse("tel:"+titleTextView.getText()));
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        // Asks for CALL_PHONE with request code 1; this tap places no call, so the
                        // user taps again after granting.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }

                }
            });

        }
    }

}
