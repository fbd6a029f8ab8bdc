/*
 * Shows a fixed list of phone entries as cards, each with a number, a name and an address, and
 * lets the user mark a card as liked or call its number. onCreate builds the item list from three
 * arrays matched by index, reading each number's saved state from DatabaseHelpher, and
 * onCreateView then hands that list to MyAdapter. MyAdapter and MyViewHolder share the fragment's
 * listitems: binding copies an item's text and like state into the row. A tap on the like icon
 * flips that state in both the row and the list, and adds or removes the database row, while the
 * call icon starts a phone call once CALL_PHONE is granted.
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
 * The holder and adapter are inner, non-static classes, so they reach listitems, helpher and
 * getActivity() of this fragment directly.
 */
public class CardFragment_InfoTeleponBank extends Fragment {

    RecyclerView MyRecyclerView;
    /**
     * Card items in display order; built in onCreate and given by reference to MyAdapter, so the
     * like handler's changes here are what later binds read.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    /**
     * Replaced with a new instance on each like or unlike tap, just before it is used.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    /**
     * Card numbers; entry i belongs with entry i of Wonders2 and Wonders3, and the number alone is
     * what isSaved and deleteARow are given.
     */
    String[] Wonders ={"0315311612","0315354368","0315310875",
            "0315355005","0318850249","0315328899", "0315669378", "0313540909", "0313534123",
            "0315036135", "0315671034", "0315057181", "0315481213", "0318663603", "0317440556",
            "0315357730", "0313530966", "0313576013", "0315013270", "0315678230", "0313525481",
            "0315340333", "0315618921", "0315320360", "0313556970", "0315348008", "0315328585",
            "0315310994", "0315671042", "0315011594", "0315329825", "0315318391", "0315320560",
            "0315472000", "0315324342", "0315032060", "0315341579", "0315325969", "0313530472",
            "0313530472", "0313538504", "0315029939", "0315674353", "0315055939", "0313542271",
            "0315675225", "0315666668", "0315326444", "0315310090", "0315677575"};

    /**
     * Names for the second text line of each card, matched to Wonders by index.
     */
    String[] Wonders2 ={"ABN Amro Bank NV","American Express Bank Ltd","PT American Express Bank Ltd",
            "PT Anglomas International Bank","PT Bali Maju Jaya","Bank Agroniaga PT Tbk", "PT Bank Akita",
            "PT Bank Antardaerah", "Bank Arta Niaga Kencana PT Tbk", "Bank Artha Graha Internasional PT Tbk",
    "Bank Aspac", "Bank Assurance", "Bank Australia New Zealand", "Bank Benta", "PT Bank Benta",
    "PT Bank Bisnis Internasional", "Bank Buana Indonesia PT Tbk", "PT Bank Bukopin", "Bank Bukopin PT Tbk",
    "Bank Bukopin Syariah", "Bank Bumi Arta PT Tbk", "Bank Bumiputera Indonesia PT Tbk",
    "Bank Central Asia PT Tbk", "PT Bank Centratama Nasional", "Bank Century PT Tbk",
    "PT Bank Chinatrust Indonesia", "PT Bank Commonwealth", "PT Bank Danamon Indonesia",
    "Bank Danamon Indonesia PT Tbk", "PT Bank Danamon Simpan Pinjam", "PT Bank DBS Indonesia", "PT Bank Dwima",
    "PT Bank Ekonomi Raharja", "Bank Eksekutif Internasional PT Tbk", "Bank Ekspor Indonesia PT Persero",
    "PT Bank Ganesha", "PT Bank Gemari", "PT Bank Hagakita", "Bank Halim Indonesia", "PT Bank Halim Indonesia",
    "Bank Harda Internasional", "PT Bank Harda Internasional", "PT Bank Harfa", "PT Bank Ina Perdana",
    "PT Bank Indomonex", "Bank Indragiri Sejahtera", "PT Bank Intan", "Bank Internasional Indonesia PT Tbk",
    "PT Bank Jatim", "PT Bank Karman"};

    /**
     * Addresses for the third text line of each card, matched to Wonders by index.
     */
    String[] Wonders3 ={
            "Jl Pemuda 54 Surabaya","Jl Basuki Rachmad 106-128 Promenade Arcade Hyatt Regency Surabaya",
            "Jl Jend Basuki Rachmad 106-128 Graha Bumi Modern Surabaya",
            "Jl Simpang Dukuh 38-40 Andhika Plaza Surabaya","Jl Kepadangan 53 Surabaya",
            "Jl Panglima Sudirman 51 Surabaya", "Jl P Diponegoro 153 Surabaya", "Jl Bongkaran 28-30 Surabaya",
    "Jl Bubutan 127-135 Surabaya", "Jl Kertajaya 187 Surabaya", "Jl Raya Darmo 62 Surabaya",
    "Jl Raya Gubeng 55 Surabaya", "Jl Jend Basuki Rachmad 122 Surabaya",
    "Jl Palem Perk Pd Chandra Indah Bl TC/26-27 Surabaya", "Jl Manukan Tama 1-B Surabaya",
    "Jl Ngemplak 30 Plaza Ambengan Bl A/5 Surabaya", "Jl Coklat 12-14 Surabaya", "Jl Perak Tmr 84 Surabaya",
    "Jl Raya Gubeng 11 Surabaya", "Jl Raya Darmo 136 Surabaya", "Jl Slompretan 32 Surabaya",
    "Jl Jend Basuki Rachmad 106-128 Graha Bumi Modern Lt 2 Surabaya", "Jl Raya Darmo 5 Surabaya",
    "Jl Kedungdoro 32 Surabaya", "Jl Rajawali 51-A Surabaya",
    "Jl Panglima Sudirman 101-103 Ged Wisma Dharmala Surabaya 6th Fl Surabaya",
    "Jl Jend Basuki Rachmad 122 Plaza BRI Lt Dasar Surabaya", "Jl Pemuda 12 Surabaya",
    "Jl Raya Darmo 59 Surabaya", "Jl Barata Jaya 59/B-11 Surabaya",
    "Jl Jend Basuki Rachmad 122 Plaza BRI Suite 1001 10th Fl Surabaya", "Jl Kombes Pol M Duryat 25 Surabaya",
    "Jl Embong Malang 61-65 Ged Ekonomi Lt 1 Surabaya", "Jl Jend Basuki Rachmad 17-19 Surabaya",
    "Jl Basuki Rachmat 129-137 Ged Bumi Mandiri 905-906 Surabaya", "Jl Kertajaya 194-196 Surabaya",
    "Jl Tunjungan 51 Surabaya", "Jl Tunjungan 60 Surabaya", "Jl Coklat 23-25 Surabaya",
    "Jl Coklat 23-25 Surabaya", "Jl Rajawali 49-M Surabaya", "Jl Ngagel Jaya Slt Ruko RMI Bl A/28 Surabaya",
    "Jl P Diponegoro 145-147 Surabaya", "Jl Kertajaya XII-A/5 Surabaya", "Jl Rajawali 51-C Surabaya",
    "Jl Indragiri 45 Surabaya", "Jl P Diponegoro 148 Surabaya", "Jl Pemuda 60-70 Wisma BII Surabaya",
    "Jl Jend Basuki Rachmad 98-104 Surabaya", "Jl Sriwijaya 5 Surabaya"};


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is built before any view exists, so onCreateView finds it filled and can attach
        // an adapter; the fragment is already attached here, so getActivity() is available for the
        // database checks.
        initializeList();
        // Clears the host activity's title while this list is shown.
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);

        MyRecyclerView = view.findViewById(R.id.cardView);
        // Declares that the RecyclerView's own size does not change with its contents, so it can
        // skip a relayout when items change.
        MyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter is attached only when onCreate produced items; with an empty list the
        // RecyclerView gets a layout manager but no adapter and shows nothing.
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
     * Rebuilds listitems from scratch; clear() keeps a repeated call from appending a second copy.
     * Index i pairs the i-th number, name and address, so the bound of 50 must not exceed the
     * length of any of the three arrays. Entries that share a number also share one saved state,
     * since isSaved is asked by number.
     */
    public void initializeList(){
        listitems.clear();
        for (int i=0;i<50;i++){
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
     * Holds one row's views and wires its two click handlers once per created holder; the handlers
     * read the row's text and adapter position at tap time, so they stay correct after the holder
     * is rebound to another item.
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
                    // The tag holds the drawable id stored in onBindViewHolder, so it reports the
                    // current like state; the cast unboxes that Integer.
                    int id = (int) likeImageView.getTag();

                    // Example: a card bound with isfav 0 carries the dissatisfied id and takes
                    // this branch, becoming liked and saved; the next tap finds the satisfied id
                    // and falls to the else branch, which unlikes it and deletes the row.
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied ) {

                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Updating the list item as well as the view keeps the state when this
                        // holder is recycled, because onBindViewHolder redraws the icon from
                        // isfav.
                        listitems.get(getAdapterPosition()).setIsfav(1);

                        /*simpan kedatabase*/
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        // The values come from the row's text views, which hold the data bound
                        // from the arrays, and the database is written only when all three are
                        // non-empty.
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
                        // Cleared for the same reason as in the like branch, so a later rebind
                        // shows the unliked icon.
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(),titleTextView2.getText()+" Tidak Disukai Bunda",Toast.LENGTH_SHORT).show();

                        /*hapus dari database*/
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();

                        if(!nomor.equals("") && !nama.equals("") && !alamat.equals("")){
                            helpher = new DatabaseHelpher(getActivity());
                            // Removal goes by number alone, the same value isSaved checks when the
                            // list is built again.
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
                    // ACTION_CALL places the call to the row's number directly instead of opening
                    // the dialer, which is why CALL_PHONE is checked before starting it.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:"+titleTextView.getText()));
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        // Without the permission this tap only asks for it, with request code 1,
                        // and places no call; a later tap after the grant does.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                }
            });

        }
    }


    /**
     * Binds listitems to rows; it keeps the same list object rather than a copy, so updates made
     * through listitems show on the next bind.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder>{

        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;

        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without attaching it to the parent, since RecyclerView adds it
            // itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_info_telepon,parent,false);
            return new MyViewHolder(view);

        }
        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Every field is set on each bind because a recycled holder still shows the previous
            // item's values.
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
            // The count follows the shared list, so it changes whenever listitems does.
            return list.size();
        }
    }
}
