/*
 * Shows a fixed directory of photo studio phone entries as a vertical card list. Each row can be
 * liked, which stores the entry through DatabaseHelpher or removes it, or tapped to place a call.
 * Three parallel arrays hold the number, name and address of each entry at the same index.
 * onCreate joins them into WonderModel items in listitems and reads each number's saved state from
 * the database. onCreateView hands listitems to MyAdapter, whose view holders keep the like state
 * in the like icon's tag and write every change back to both the item and the database.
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
 * listitems outlives the view: it is filled in onCreate and reused if onCreateView runs again for
 * the same instance. Like clicks update its items, so a rebuilt view still shows the state chosen
 * before.
 */
public class CardFragment_InfoTeleponFotoStudio extends Fragment {


    RecyclerView MyRecyclerView;

    /**
     * Shared by reference with MyAdapter, so setIsfav calls made from the click handler change the
     * same objects the adapter binds from.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();

    /**
     * Phone numbers. Index i here, in Wonders2 and in Wonders3 together describe one entry, so the
     * three arrays must keep the same order. Each holds 50 elements, matching the loop bound in
     * initializeList. The number is the value passed to isSaved, insertIntoDB and deleteARow, and
     * it is dialled as written.
     */
    String[] Wonders = new String[]{
            "0617344371",
            "0618210717",
            "0217193426",
            "02158906165",
            "05427517674",
            "0542871877",
            "0542415111",
            "0542732588",
            "0226011196",
            "0224238188",
            "0222512135",
            "0222505432",
            "0222034836",
            "0224217676",
            "0226031502",
            "0222504645",
            "0226003815",
            "05113264079",
            "05114367689",
            "05113257695",
            "05113267664",
            "05113264787",
            "05114367664",
            "05113358362",
            "05113353984",
            "05113263115",
            "05113352818",
            "0778612367",
            "0778468255",
            "07787023693",
            "0778394178",
            "0778454992",
            "0778457904",
            "0778394683",
            "0778312354",
            "0778455205",
            "0778394180",
            "0218800647",
            "0218200989",
            "0218900214",
            "0218936876",
            "0218972522",
            "0218862205",
            "0218270422",
            "02182603210",
            "02189831502",
            "0218849030",
            "0353883208",
            "0231480370",
            "0231204783"

    };

    /**
     * Display names, one per number at the same index; the like and unlike messages repeat the
     * name read back from the row.
     */
    String[] Wonders2 = new String[]{
        "Family Photo",
            "Sumber Expres",
            "Kafe Photo",
            "Masterpiece Photography",
            "Banua Patra Foto",
            "Mutiara Prima Photo",
            "Purnama Photo",
            "Super Foto",
            "Abadi Jaya Foto",
            "Aloen Photo Studio",
            "Augusta Photo Studio",
            "Cantik Photo Studio",
            "Central Color Photo Studio",
            "Central Jaya Photo",
            "Cimindi Foto",
            "Emvee Foto Studio",
            "Exo Photo",
            "Dewi Indah Photo Studio Color Minilab",
            "Fuji Plaza Photo",
            "Melati Photo",
            "Permai Photo",
            "Pitria Photo Studio",
            "Rahmat Studi Foto",
            "Ria Permai Photo",
            "Sakura Photo",
            "Salma Studio",
            "Toko Sinar Sakura",
            "Batam Photo Studio",
            "Benefit Photo",
            "Bengkong Photo",
            "Bintang Photo",
            "Toko Classic",
            "Cortina Foto",
            "Fortuna Foto",
            "Fuji Photo",
            "Fuji Image Plaza",
            "Happy Photo",
            "Ban Sun Foto",
            "Berlian Foto",
            "Cahaya Foto",
            "Capa Foto",
            "Champions Photo",
            "Damai Photo",
            "Lina Studio Photo",
            "Murni Studio Photo",
            "Toko Niagara",
            "Rapico Foto",
            "Cipta Jaya Photo",
            "Bin Foto Studio",
            "Cirebon Indah Photo"


    };

    /**
     * Addresses at the same index as their number and name; an insert needs all three to be
     * non-empty.
     */
    String[] Wonders3 = new String[]{
            "Jl Menteng Raya 316 Medan",
            "Jl Letjen Jamin Ginting 705-A/295 Medan",
            "Jl Kemang Raya 15 Jakarta",
            "Kavling DKI Jakarta",
            "Jl Jend Sudirman Balikpapan",
            "Kompl Balikpapan Baru Bl B-1/9 Balikpapan",
            "Jl Jend A Yani 21 RT 54/17 Balikpapan",
            "Jl Jend A Yani 206 Balikpapan",
            "Jl Astana Anyar 96 Bandung",
            "Jl Kalipah Apo 2 Bandung",
            "Jl Surapati 203 Bandung",
            "Jl Ir H Juanda 213 Bandung",
            "Jl Dr Setiabudi 162 Bandung",
            "Jl Karapitan 108-E Bandung",
            "Jl Cimindi 182 Bandung",
            "Jl Dipati Ukur 36 Bandung",
            "Jl Babakan Ciparay 6 Bandung",
            "Jl Jend A Yani Km 1/103 Banjarmasin",
            "Jl Kol Sugiono 75 RT 004/06 Banjarmasin",
            "Jl Pandu I 8 RT 029 Banjarmasin",
            "Jl Kol Sugiono 12-A RT 003 Banjarmasin",
            "Jl P Antasari 123 RT 015 Banjarmasin",
            "Jl Sultan Hasanudin HM 96 Banjarmasin",
            "Jl Kamboja 11 Banjarmasin",
            "Jl H Maulana Hasanuddin I-C 11-A RT 020/05 Banjarmasin",
            "Jl Banjar Indah Permai 55 RT 009 Banjarmasin",
            "Jl Letjen Haryono MT 15 RT 006 Banjarmasin",
            "Jl Angsana Bl 1/3 Batam",
            "Ruko Air Mas Bl C/4 Batam",
            "Kompl Bengkong Aljabar Bl B/1 Batam",
            "Ruko Aviari Bl D-2/2 Batam",
            "Kompl Nagoya Centre Bl B Batam",
            "Jl Raja Ali Haji Kompl Jodoh Square Bl A/8 Batam",
            "Kompl Taman Batu Aji Indah Bl N/24 Batam",
            "Jl Hang Tuah 3 Batam",
            "Villa Indah Permai Bl A/9-10 Batam",
            "Ruko Aviari Bl D-2/3-A Batam",
            "Jl Ir H Juanda 98-D Bekasi",
            "Jl Delta Brt VIII Kompl Delta Pekayon Bl B/53 Bekasi",
            "Jl Industri 3 Bekasi",
            "Jl Puspa 19 Bekasi",
            "Jl MH Thamrin Mal Lippo Cikarang/49 Lt 1 Bekasi",
            "Jl Kecapi II Bl DC-3/26 Bekasi",
            "Jl Swatantra IV 34 RT 001/04 Bekasi",
            "Jl Gajah Raya Kompl Pondok Timur Indah I Bl G/2 Bekasi",
            "Jl Raya Industri RT 009/03 Bekasi",
            "Ruko Kalimalang Bl A-2/7 Bekasi",
            "Jl Jaksa Agung Suprapto Bojonegoro",
            "Jl Kalitanjung 80 RT 002/03 Cirebon",
            "Jl Siliwangi 183 Cirebon"
    };

    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    /**
     * Builds the list here rather than in onCreateView, so the database is read once per fragment
     * instance. The fragment is already attached before onCreate, which gives initializeList a
     * non-null activity to open DatabaseHelpher with.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeList();
        getActivity().setTitle("");

        dbList = new ArrayList<>();
    }


    /**
     * Inflates fragment_card with attachToRoot false, because the fragment manager attaches the
     * returned view itself. Then it wires a vertical LinearLayoutManager and an adapter over the
     * same listitems built in onCreate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView = view.findViewById(R.id.cardView);
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // onCreate has already put 50 items in listitems, so the adapter is set on each view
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
     * clear() comes first so that a repeated call rebuilds the list instead of appending a second
     * set of 50 cards. The loop bound must not exceed any array's length, or the array read throws
     * ArrayIndexOutOfBoundsException.
     */
    public void initializeList() {
        listitems.clear();

        for (int i = 0; i < 50; i++) {
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // For example, if isSaved returns true for "0617344371", item 0 gets isfav 1 and binds
            // with the satisfied icon; otherwise it gets 0 and the dissatisfied icon.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);
            listitems.add(item);
        }
    }


    /**
     * Keeps the list reference it is given rather than a copy of its own, so it sees the isfav
     * updates the view holder makes through listitems.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        /**
         * Creates one row per holder; the click listeners are attached once in MyViewHolder's
         * constructor, not on each bind.
         */
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_info_telepon, parent, false);

            return new MyViewHolder(view);
        }


        /**
         * Every bind sets the tag and the icon from the row's like state, so the first tap on a
         * saved row removes it.
         */
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // The click handlers later read the number, name and address back from these views
            // rather than from the list, so these texts are what gets saved, deleted or dialled.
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
     * Non-static inner class, so its listeners reach the fragment's listitems, helpher,
     * getActivity(), startActivity and requestPermissions. A holder is reused for different
     * positions, so the listeners look up the position and the texts at click time instead of
     * capturing them.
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

                    // A tap flips the state: from dissatisfied it becomes satisfied and inserts
                    // the entry, and any other tag value deletes it. The cast relies on
                    // onBindViewHolder having set an Integer tag first.
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // getAdapterPosition maps the holder back to its item, so the list matches
                        // the icon when the row is rebound after scrolling.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        // The insert only happens when number, name and address are all non-empty;
                        // otherwise a short message is shown instead.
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
                        // Resets the item and the icon before the database call, in the same order
                        // as the insert branch.
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(),  "" + titleTextView2.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        // Deletion is keyed by the number alone; name and address take part only
                        // in the non-empty check.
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
                    // ACTION_CALL dials directly without showing the dialler, which is why
                    // CALL_PHONE is checked before starting it. The card's number text becomes the
                    // tel: URI.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + titleTextView.getText()));
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        // Without the permission this tap only asks for it, with request code 1,
                        // and places no call; a later tap with the permission granted does.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }


                }
            });

        }
    }
}
