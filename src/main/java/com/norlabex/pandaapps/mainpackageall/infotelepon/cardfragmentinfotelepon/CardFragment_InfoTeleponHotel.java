/*
 * Shows a fixed directory of 40 hotel phone entries as a vertical card list. Each row can be
 * liked, which stores or removes it through DatabaseHelpher, or tapped to place a call. Parallel
 * arrays give the number, name and address of each entry by index. onCreate joins them into
 * WonderModel items in listitems, with each item's saved state read from the database.
 * onCreateView binds that list through MyAdapter, whose holders keep the like state in the icon's
 * tag and mirror each change into the item and the database.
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

/**
 * listitems is built in onCreate and survives view recreation; the view holders update it in
 * place, so a rebuilt view shows the like state chosen before.
 */
public class CardFragment_InfoTeleponHotel extends Fragment {


    RecyclerView MyRecyclerView;

    /**
     * The same list object is handed to MyAdapter, so setIsfav calls from the click handler reach
     * the items the adapter binds.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();

    /**
     * Phone numbers, 40 of them, matching the loop in initializeList; index i in all three arrays
     * is one entry. Two pairs share a number, at indices 23 and 24 and at 36 and 37. Because
     * isSaved is queried by number, both rows of a pair get the same isfav when the list is built.
     */
    String[] Wonders = new String[]{
            "0315018900",
            "0315482804",
            "0315451365",
            "0315450155",
            "0318666350",
            "0315046739",
            "0315457007",
            "0315321378",
            "0318289903",
            "0315455333",
            "0315949494",
            "0315675111",
            "0318532360",
            "0313530686",
            "0315678107",
            "0315023761",
            "0315343216",
            "0315631111",
            "0313770646",
            "0313711169",
            "0315321001",
            "0315021222",
            "0315667445",
            "0317329945",
            "0317329945",
            "0315014961",
            "0315351806",
            "0315031603",
            "0315317917",
            "0315316270",
            "0315677722",
            "0315458888",
            "0313719472",
            "0313522444",
            "0315310009",
            "0313531515",
            "0313816538",
            "0313816538",
            "0313521833",
            "0315342828"
    };

    /**
     * Names aligned by index with the numbers; each like message shows the name read from the
     * row's second text view.
     */
    String[] Wonders2 = new String[]{
            "Hotel Accor Indonesia Group",
            "Hotel Arjuna Indah",
            "Restoran Asia Hotel",
            "Hotel Bali",
            "Hotel Bandara Surabaya",
            "Restoran Bintang Hotel",
            "Hotel Bisanta Bidakara",
            "Hotel Brantas",
            "Hotel Cemara",
            "PT Cendana Surya Sentosa",
            "Hotel Country Heritage",
            "Hotel Dahlia",
            "Hotel Delta Permai",
            "Hotel Djagalan Raya",
            "Hotel Djaja",
            "Dynasty Pondok Wisata",
            "Eng Tjhiang NV",
            "Hotel Fortuna",
            "Hotel Gajah Mada",
            "Hotel Ganefo",
            "Hotel Garden Palace",
            "PT Graha Malibuwisata",
            "PT Grahasatria Dayatama",
            "Hotel Grand Bromo",
            "Hotel Grand Trawas",
            "PT Griyamas Mukti Sejahtera",
            "Hotel Griyo Mulyo",
            "Hotel Gubeng",
            "Hotel Hana",
            "Hotel Hasma Jaya 1",
            "Janes House",
            "Hotel JW Marriott Surabaya",
            "Hotel Kalimantan",
            "Hotel Kalimas",
            "Hotel Kenongo",
            "PT Lanang Asli",
            "Hotel Legian",
            "PT Legian Wisata Permai",
            "Hotel Lestari",
            "Hotel Lesti Asri"



    };

    /**
     * Addresses aligned by index; indices 23 and 24 repeat both number and address, and an insert
     * requires all three values to be non-empty.
     */
    String[] Wonders3 = new String[]{
            "Jl Raya Ngagel 173-175 Surabaya",
            "Jl Raya Arjuno 62 Surabaya",
            "Jl Tembaan 55 Surabaya",
            "Jl Makam Peneleh 77 Surabaya",
            "Jl Raya Bandara Juanda Surabaya",
            "Jl Mustika 14 Surabaya",
            "Jl Tegalsari 77-85 Surabaya",
            "Jl Kayoon 76-88 Surabaya",
            "Jl Jend A Yani 66 Surabaya",
            "Jl Kombes Pol M Duryat 6 Surabaya",
            "Jl Nginden Intan Utr 7 Surabaya",
            "Jl Dinoyo 136-138 Surabaya",
            "Jl Raya Sawotratap Surabaya",
            "Jl Jagalan 64 Surabaya",
            "Jl P Diponegoro 124 Surabaya",
            "Jl Kalibokor Slt 144 Surabaya",
            "Jl Urip Sumoharjo 65 Surabaya",
            "Jl Darmokali 25-27 Surabaya",
            "Jl Pegirian 202/II Surabaya",
            "Jl Kapasan 169-171 Surabaya",
            "Jl Tmn Simpang 6 Surabaya",
            "Jl Ngagel Jaya 127 Surabaya",
            "Jl Raya Pandegiling 45 Surabaya",
            "Jl Darmo Harapan I Surabaya",
            "Jl Darmo Harapan I Surabaya",
            "Jl Raya Ngagel 173-175 Surabaya",
            "Jl Achmad Jais 5 Surabaya",
            "Jl Sumatera 18 Surabaya",
            "Jl Makam Peneleh 86 Surabaya",
            "Jl Pasar Kembang 14 Surabaya",
            "Jl Dinoyo 100-102 Surabaya",
            "Jl Embong Malang 85-89 Surabaya",
            "Jl Pegirian 202/I Surabaya",
            "Jl KH M Mansyur 172-174 Surabaya",
            "Jl Embong Kenongo 12 Surabaya",
            "Jl Samudra 3-5 Surabaya",
            "Jl Tempurejo 34-36 Surabaya",
            "Jl Tempurejo 34-36 Surabaya",
            "Jl Demak 331-333 Surabaya",
            "Jl Pasar Kembang 76 Surabaya"

    };

    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    /**
     * Runs once per fragment instance, after attachment, so getActivity() is available for the
     * DatabaseHelpher lookups in initializeList.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeList();
        getActivity().setTitle("");

        dbList = new ArrayList<>();
    }


    /**
     * Inflates fragment_card without attaching it, since the fragment manager adds the returned
     * view. It then sets a vertical LinearLayoutManager and an adapter over listitems.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView = view.findViewById(R.id.cardView);
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // listitems holds 40 items from onCreate by this point, so the adapter is set on each view
        // creation.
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
     * Clearing first keeps a second call from doubling the list. Each WonderModel gets number,
     * name and address from index i, isfav 1 when isSaved returns true for its number and 0
     * otherwise, and isturned 0. Raising the bound above 40 without growing every array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void initializeList() {
        listitems.clear();

        for (int i = 0; i < 40; i++) {
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);
            listitems.add(item);
        }
    }


    /**
     * Holds the caller's list reference, so state changes made through listitems by the holders
     * appear on the next bind.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        /**
         * Listeners live in the holder's constructor, so each holder is wired once however often
         * it is rebound.
         */
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_info_telepon, parent, false);

            return new MyViewHolder(view);
        }


        /**
         * The tag and the icon follow the row's like state on bind, so a tap on a saved row
         * removes it.
         */
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // These texts are the source the click handlers read for saving, deleting and
            // dialling.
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
            return list.size();
        }


    }


    /**
     * Inner class with access to the fragment's fields and methods. Holders are recycled, so the
     * listeners read the adapter position and the view texts when tapped rather than when created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTextView, titleTextView2,titleTextView3;
        public ImageView likeImageView,shareImageView;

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

                    // the tag holds the drawable id of the current like state
                    int id = (int) likeImageView.getTag();

                    // Dissatisfied switches to satisfied and inserts; any other tag switches to
                    // dissatisfied and deletes. The Integer cast depends on the tag set in
                    // onBindViewHolder.
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Keeps the item's isfav in step with the icon, so scrolling away and back
                        // rebinds the row with the same state.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        // Number, name and address must all be non-empty for the insert; otherwise
                        // a short message is shown.
                        if (!nomor.equals("") && !nama.equals("") && !alamat.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(nomor, nama, alamat);

                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }
                        Toast.makeText(getActivity(),"Tersimpan",Toast.LENGTH_SHORT);
                        Toast.makeText(getActivity(), "" + titleTextView2.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();

                    } else {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        // Resets the item and the icon first, as in the insert branch, before the
                        // database call.
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(),  "" + titleTextView2.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        // deleteARow takes only the number; name and address serve only the
                        // non-empty check.
                        if (!nomor.equals("") && !nama.equals("") && !alamat.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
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
                    // ACTION_CALL places the call without the dialler, so CALL_PHONE is checked
                    // before startActivity; the number text is used as the tel: URI.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + titleTextView.getText()));
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        // Without the permission this tap only requests it, with code 1, and no
                        // call starts; a later tap once it is granted places the call.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }


                }
            });

        }
    }
}
