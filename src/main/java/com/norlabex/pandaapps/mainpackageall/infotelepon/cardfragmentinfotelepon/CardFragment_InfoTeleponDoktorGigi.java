/*
 * Lists a fixed set of phone entries as cards showing a number, a name and an address, with a like
 * toggle saved to a database and a button that calls the number. onCreate fills listitems from
 * three index-matched arrays and marks each item liked when DatabaseHelpher reports its number as
 * saved. onCreateView gives that same list to MyAdapter, whose binds copy each item's text and
 * like state into a MyViewHolder. The holder's like handler flips the state in the row and the
 * list and inserts or deletes the database row, and its call handler needs CALL_PHONE before it
 * dials.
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
 * Its inner holder and adapter classes use this fragment's fields and getActivity() directly.
 */
public class CardFragment_InfoTeleponDoktorGigi extends Fragment {

    RecyclerView MyRecyclerView;
    /**
     * Shared with MyAdapter by reference; the like handler writes isfav here so a rebind shows the
     * current state.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    /**
     * Numbers in card order; index i lines up with the same index in Wonders2 and Wonders3, and
     * the number is what isSaved and deleteARow receive.
     */
    String[] Wonders ={"0218873370", "02132340011", "02185912943", "02100000001",
            "02157852808", "0217237903", "02157947792", "02137382333", "07780000002", "03170998892",
            "0274000003", "05110000004", "02510000005", "085245529752", "02292910207", "0215682144",
            "0274584567", "02291729308", "02100000006", "081200000007"};

    /**
     * Names for the second text line, aligned with Wonders by index.
     */
    String[] Wonders2 ={"Ero Dental Clinic", "Klinik Medika Utama", "Ero Dental Clinic", "Drg Rina Pratiwi",
    "Dentassure Dental Healthcare", "MY DENTIST DENTAL CLINIC", "Escalade Dental Care Specialist",
    "Aida Center of Dental Care", "Drg Agus Setiawan", "Gigi Sehat Dental Studio",
    "Klinik Gigi Spesialis drg Yudi SpKG", "Drg H Imam Saputra", "drg Maya Anggraini",
    "RUMAI DENTAL PRACTICE", "Red Dental Care", "Dental House Tomang", "Praktek Dokter Gigi Jogja",
    "Dental Clinic 55", "Drg WIBOWO", "TUKANG GIGI JONO"};

    /**
     * Addresses for the third text line, aligned with Wonders by index.
     */
    String[] Wonders3 ={
            "Jl. Pangkalan Asem Raya No. 66 Jakarta Pusat Jakarta","Jl. Raya Kutabumi Blok CR 4 No.10 Kutabumi Tangerang",
            "Jl. Kelapa Sawit Raya No. 28 Jakarta Timur Jakarta","Jl. Contoh No. 1 Jakarta",
            "Jl. Bendungan Jatiluhur no 78 Jakarta","JL. Langsat 4 no 2 Kebayoran Baru Jakarta",
            "Menara Prima lantai 2 Unit M-N, Mega Kuningan Jakarta","Jln Bario 2 no 7A, Kebayoran Baru Jakarta",
            "Jl. Contoh No. 2 Batam","Kalasan 9 Surabaya", "Jl. Contoh No. 3 Yogyakarta",
            "Jl. Contoh No. 4 Banjarmasin","Jl. Contoh No. 5 Bogor",
            "JL. MULAWARMAN RT. 02 (DEPAN PALMCOURT BATAKAN) Balikpapan","Paskal Hyper Square B-62 Garut",
            "Jl.Mandala Raya no 7.Tomang.Jakarta Barat Jakarta","Perum. Nogotirto, Jl. Murai G-85, Ringroad Barat, Yogyakarta",
            "Jl. Ahmad Yani Bandung","Jl. Contoh No. 6 Tangerang","Jl. Contoh No. 7 Banda Aceh"};


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Building the list here, before onCreateView, means the adapter check there finds the
        // items already present.
        initializeList();
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);

        MyRecyclerView = view.findViewById(R.id.cardView);
        // The RecyclerView's size does not depend on its contents, letting it skip relayouts when
        // items change.
        MyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Without items no adapter is attached and the list stays empty on screen.
        if(listitems.size()>0 & MyRecyclerView !=null)
        {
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
     * Clears and refills listitems so repeated calls do not duplicate cards; the bound of 20 must
     * stay within every array's length, because one index reads all three.
     */
    public void initializeList(){
        listitems.clear();
        for (int i=0;i<20;i++){
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // One database check per item sets the starting like state, so a card saved earlier
            // appears liked when the list is built again.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);
            listitems.add(item);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTextView;
        public TextView titleTextView2;
        public TextView titleTextView3;
        public ImageView likeImageView;
        public ImageView shareImageView;


        /**
         * Click handlers are set once per created holder and read the row's text and adapter
         * position at tap time, so they follow whatever item is bound.
         */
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
                    // The Integer tag written in onBindViewHolder carries the like state; unboxing
                    // it to int lets it be compared with the drawable ids.
                    int id = (int) likeImageView.getTag();

                    // Example: an unliked card carries the dissatisfied id, so a tap takes this
                    // branch and stores the row; the next tap sees the satisfied id and takes the
                    // else branch, which deletes it.
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied ) {

                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // The item keeps isfav in step with the icon, since onBindViewHolder
                        // restores the icon from isfav when the holder is reused.
                        listitems.get(getAdapterPosition()).setIsfav(1);

                        /*simpan kedatabase*/
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        // The row is saved only when number, name and address are all non-empty;
                        // otherwise a message is shown instead.
                        if(!nomor.equals("") && !nama.equals("") && !alamat.equals("")){
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(nomor,nama,alamat);
                        }else {
                            Toast.makeText(getActivity(), "Tidak Ada Data",Toast.LENGTH_SHORT).show();
                        }
                        Toast.makeText(getActivity(),"Tersimpan",0);
                        Toast.makeText(getActivity(),titleTextView2.getText()+" Disukai Bunda",Toast.LENGTH_SHORT).show();

                    }
                    else
                    {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied );
                        // Reset on the item too, so scrolling away and back keeps the card
                        // unliked.
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(),titleTextView2.getText()+" Tidak Disukai Bunda",Toast.LENGTH_SHORT).show();

                        /*hapus dari database*/
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();

                        if(!nomor.equals("") && !nama.equals("") && !alamat.equals("")){
                            helpher = new DatabaseHelpher(getActivity());
                            // Deletion uses only the number, matching the value isSaved looks up.
                            helpher.deleteARow(nomor);
                        }else{
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }

                    }

                }
            });

            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // The row's displayed number becomes the tel: URI for a direct call.
                    callIntent.setData(Uri.parse("tel:"+titleTextView.getText()));
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        // Without CALL_PHONE this tap only requests it with code 1 and places no
                        // call; the user taps again after granting.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                }
            });

        }
    }


    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder>{

        private ArrayList<WonderModel> list;

        /**
         * Stores the caller's list object itself, so changes to listitems reach the adapter.
         */
        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;

        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_info_telepon,parent,false);
            return new MyViewHolder(view);

        }
        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Each field is rewritten on every bind so a recycled holder shows nothing left over
            // from its previous item.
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
            // Row count tracks the shared list's current size.
            return list.size();
        }
    }
}
