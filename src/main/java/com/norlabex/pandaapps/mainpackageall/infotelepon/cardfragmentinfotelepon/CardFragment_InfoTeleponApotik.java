/*
 * Shows a fixed list of fifty contact entries (number, name, address) as cards in a vertical
 * RecyclerView, where the user can mark favourites in a local database and dial a number.
 * initializeList, run from onCreate, zips three parallel string arrays by index into WonderModel
 * items and seeds each item's like state from DatabaseHelpher.isSaved. onCreateView then attaches
 * MyAdapter over that same listitems list. The adapter stores the like state in the icon's tag;
 * the holder's click handler reads the tag to insert or delete the row keyed by number, and writes
 * the new state back to the shared list item.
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

public class CardFragment_InfoTeleponApotik extends Fragment {

    /**
     * Shared by the adapter and the holders' click handlers, so a setIsfav done on a click is what
     * the next bind of that position reads.
     */
    ArrayList<WonderModel> listitems=new ArrayList<WonderModel>();


    RecyclerView MyRecyclerView;

    /**
     * Replaced by a new DatabaseHelpher on each like or unlike click that has non-empty texts.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeList();
        // Clears the host activity's title whenever this fragment is created.
        getActivity().setTitle("");
        dbList = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_card,container,false);

        MyRecyclerView=view.findViewById(R.id.cardView);
        // Rows never change the RecyclerView's own size, so it can skip re-measuring itself when
        // items change.
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is attached only when items exist; initializeList has already filled the
        // list in onCreate, so it normally holds 50 entries here.
        if(listitems.size()>0 & MyRecyclerView!=null){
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
     * An inner, non-static class, so its listeners can reach listitems, getActivity() and
     * requestPermissions of the enclosing fragment.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTextView,titleTextView2,titleTextView3;
        public ImageView likeImageView,shareImageView;
        public MyViewHolder(View v) {
            super(v);
            titleTextView = v.findViewById(R.id.titleTextView);
            titleTextView2 = v.findViewById(R.id.titleTextView2);
            titleTextView3 = v.findViewById(R.id.titleTextView3);

            likeImageView =v.findViewById(R.id.likeImageView);
            shareImageView =v.findViewById(R.id.shareImageView);
            likeImageView.setOnClickListener(new View.OnClickListener() {//changing icons upon clicking
                @Override
                public void onClick(View v) {
                    // The tag is the Integer drawable id that onBindViewHolder set, so it decides
                    // which way this click toggles; the cast relies on that bind having run first.
                    int id=(int)likeImageView.getTag();
                    if(id ==R.drawable.ic_action_sentiment_very_dissatisfied){
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // getAdapterPosition gives this holder's current row, so the model of the
                        // row now on screen is updated and a recycled view rebinds with the right
                        // icon.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        // The database values come from the texts on screen, not from the model
                        // object.
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();

                        if(!nomor.equals("") && !nama.equals("") && !alamat.equals("") ){       // save the entry into the favourites database

                            helpher = new DatabaseHelpher(getActivity());
                            // Liking stores all three fields; unliking later removes the row by
                            // number alone.
                            helpher.insertIntoDB(nomor,nama,alamat);

                        }else{
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }
                        Toast.makeText(getActivity(),"Tersimpan", Toast.LENGTH_SHORT);
                        Toast.makeText(getActivity(),titleTextView2.getText()+" Disukai Bunda",Toast.LENGTH_SHORT).show();

                    } else {
                        // Any tag other than the dissatisfied icon, i.e. the satisfied one, lands
                        // here and turns the item back to not liked.
                        likeImageView.setTag(R.drawable. ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(),titleTextView2.getText()+" Tidak Disukai Bunda",Toast.LENGTH_SHORT).show();
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();

                        if(!nomor.equals("") && !nama.equals("") && !alamat.equals("") ){       // remove the entry from the favourites database

                            helpher = new DatabaseHelpher(getActivity());
                            // Deletion is keyed only by the number shown in the first text view.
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
                    // Builds a tel: URI from the displayed number, e.g. "tel:" followed by the
                    // first array entry for the first card.
                    callIntent.setData(Uri.parse("tel:"+titleTextView.getText()));
                    // ACTION_CALL needs CALL_PHONE granted at runtime; without it the call is not
                    // started, and the permission is requested with request code 1 instead.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                }
            });

        }
    }


    /**
     * Phone numbers; this array, Wonders2 (names) and Wonders3 (addresses) are parallel, so index
     * i in each describes the same card, and each must hold at least listsize entries or
     * initializeList goes out of bounds.
     */
    String[] Wonders={ "0315611018", "0315354042", "0315019243", "0315342949",
            "0315945043", "0318532989", "0313816144", "0317405918", "0315322258", "0315045269", "0315019103", "0315341170",
            "0315041626", "0315047564", "0318675767", "0313817670", "0315345944", "0313530225", "0313578079", "0315676155",
            "0317310737", "0318536749", "0313559529", "0315923908", "0315942188",
            "0315937340", "0315031750", "0315013143", "0315013170", "0315035178", "0315681630", "0315678033",
            "0315471463", "0313528774", "0315021886", "0315016634", "0313541614", "0318546460", "0318410263",
            "0318414154", "0318494083", "0318410145", "0318286016", "0315324992", "0313765054", "0313713268",
            "0313724232", "0313711565", "0315614982", "0315661207"};


    String[] Wonders2={"Apotik Bukit Mas","Apotik Achmad Jais","Apotik Airlangga","Apotik Argopuro","Apotik Adhitama",
            "Apotik Akbar","Apotik Alba Medika","Apotik Balong Sari","Apotik Banyu Urip","Apotik AW","Apotik Bawean",
            "Apotik Blauran Farma","Apotik Binangun","Apotik Bratang","Mini Market Apotik Bentar","PT Hanufi Pharmindo",
            "Apotik Bubutan","Apotik Atum Farma","Apotik Bunguran","Apotik Cipunegara","Apotik Darmo Indah",
            "Apotik Bentar","Apotik Demak","Apotik Asri Farma","Apotik Bagiana","Guardian Healthcare","Apotik Darmawangsa",
            "Apotik 2 Oscar","Apotik Agape","Apotik Kartika","Apotik Alif","Apotik Darmo","Apotik Cahaya Farma",
            "Apotik Anugrah Farma","Apotik Bella","Apotik Haera","Apotik Adi Farma","Apotik Budi Luhur","Apotik Brata Farma",
            "Apotik Alfa Kumala","PT Barito Budi Pharmindo","Apotik Marina","Apotik Bayu Farma","Apotik Bhumyamca Farma",
            "Apotik Bethani","Apotik Kapas Krampung","CV Kapas Krampung","Apotik Kapasan","Apotik Bethesda","Apotik Kapuas"};

    String[] Wonders3={"Jl Abdul Wahab Siamin 183 Ruko Villa Bukit Mas Bl RM/17 Surabaya","Jl Achmad Jais 42 Surabaya",
            "Jl Airlangga 37 Surabaya","Jl Argopuro 56 Surabaya","Jl Arief Rachman Hakim 100 Surabaya",
            "Jl Aryo Bebangah 138 Surabaya","Jl Babatan Pantai Pert Kenjeran Indah 1-A Surabaya",
            "Jl Balongsari Tama Bl B/5 Surabaya","Jl Banyu Urip 372-374 Surabaya","Jl Baratajaya XVIII 39 Surabaya",
            "Jl Bawean 8 Surabaya","Jl Blauran 53 Surabaya","Jl Bratang Binangun VI 55 Surabaya","Jl Bratang Gede 78 Surabaya",
            "Jl Brigjen Katamso 401-403 Surabaya","Jl Bronggalan II H-25 Surabaya","Jl Bubutan 107-I Surabaya",
            "Jl Bunguran 45 Psr Atoom Thp I/St 1177-T Surabaya","Jl Bunguran 63 Surabaya","Jl Cipunegara 29 Surabaya",
            "Jl Darmo Indah Brt Bl LL/19 Surabaya","Jl Delta Sari Indah Bl AL/6 Surabaya","Jl Demak 316 Surabaya",
            "Jl Dharmahusada 164 Surabaya","Jl Dharmahusada Indah I/38 Bl C/186 Surabaya","Jl Dharmahusada Indah Tmr 37 Mal Galaxy G/40-41 Surabaya",
            "Jl Dharmawangsa 134 Surabaya","Jl Dharmawangsa 28 Surabaya","Jl Dharmawangsa 4 Surabaya","Jl Dharmawangsa 8 Surabaya",
            "Jl Dinoyo 90 Surabaya","Jl Dr Sam Ratulangi 12 Surabaya","Jl Gemblongan 64 Surabaya","Jl Gresik 52 Surabaya",
            "Jl Gresikan 61-A Surabaya","Jl Gubeng Kertajaya IX Bl B/33 Surabaya","Jl Indrapura 28-D Surabaya",
            "Jl Jatisari Permai IX/L-20 Kompl Pepelegi Surabaya","Jl Jemur Andayani 51 Surabaya","Jl Jemursari 1-A Surabaya",
            "Jl Jemursari Slt VII 20-22 Surabaya","Jl Jend A Yani 249-C Surabaya","Jl Jetis Kulon I 1 Surabaya","Jl Kalibutuh 57 Surabaya",
            "Jl Kapas Krampung 51-A Surabaya","Jl Kapas Krampung 57 Surabaya","Jl Kapas Krampung 57 Surabaya",
            "Jl Kapasan 169-C Surabaya","Jl Kapuas 49 Surabaya","Jl Kapuas 68 Surabaya"};




    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        /**
         * Holds the list it was given, not a copy, so here it is the fragment's listitems object.
         */
        private ArrayList<WonderModel> list;

        // Provide a suitable constructor (depends on the kind of dataset)
        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items_info_telepon, parent, false);
            // Listeners are set once per holder in its constructor, not on every bind, so they
            // read the bound row through the tag and the adapter position.
            return new MyViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Each bind rewrites all three texts and the like icon, so a recycled view shows
            // nothing left over from its previous row.
            holder.titleTextView.setText(list.get(position).getCardName());
            holder.titleTextView2.setText(list.get(position).getCardName2());
            holder.titleTextView3.setText(list.get(position).getCardName3());
            // The tag and the icon show the item's like state; the like click reads the tag.
            int like = list.get(position).getIsfav() == 1 ? R.drawable.ic_action_sentiment_very_satisfied : R.drawable.ic_action_sentiment_very_dissatisfied;
            holder.likeImageView.setTag(like);
            holder.likeImageView.setImageResource(like);

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // The item count is simply the list's size, 50 after initializeList.
            return list.size();
        }
    }

    /**
     * Called from onCreate, after the field initializers have filled the three arrays, so they are
     * ready when it reads them.
     */
    public void initializeList(){

        listitems.clear();//for initializing we clear the list and add the values dynamically
        // Fixed at 50 rather than taken from an array length, so i runs from 0 to 49 and all three
        // arrays must stay at least that long and aligned.
        int listsize=50;
        for(int i=0; i< listsize; i++){
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // A card starts liked when its number is saved, and not turned.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            // Every card starts with isturned at 0; this file only sets that value and never reads
            // it.
            item.setIsturned(0);
            listitems.add(item);
        }
    }

}
