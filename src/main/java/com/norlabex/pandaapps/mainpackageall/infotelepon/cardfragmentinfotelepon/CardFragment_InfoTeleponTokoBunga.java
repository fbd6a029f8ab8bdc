/*
 * Builds a fixed list of 50 contact entries (phone number, name, address) and shows them as cards
 * in a vertical RecyclerView. Each card can be liked, which saves the entry through
 * DatabaseHelpher, or unliked, which deletes it. Each card can also place a phone call to its
 * number. onCreate fills listitems first, reading each entry's saved state from the database.
 * onCreateView then gives that same list to MyAdapter, whose view holders change it in place when
 * the user taps. Like state is kept in three places that must agree: the item's isfav flag, the
 * icon's tag, and whether a row is stored under the number.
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

public class CardFragment_InfoTeleponTokoBunga extends Fragment {

    /**
     * Assigned only in onCreateView, so it is null before the view is created.
     */
    RecyclerView MyRecyclerView;
    /**
     * The adapter holds this same list object, not a copy, so isfav changes made by the click
     * handlers through listitems show up when a row is rebound after scrolling.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    List<DatabaseModel> dbList;
    /**
     * Replaced with a new DatabaseHelpher on every like or unlike tap.
     */
    DatabaseHelpher helpher;
    /**
     * Wonders, Wonders2 and Wonders3 are parallel arrays: index i of each gives row i's number,
     * name and address. initializeList reads indexes 0 to 49, so each array needs at least 50
     * entries. The number is also the key for isSaved and deleteARow and the target of the call.
     * Indexes 38 and 42 hold the same number, so those two rows share one saved-state key.
     */
    String[] Wonders = {"02199334874","0243565580","0216240038","0361254377","0361222553","03617421097","0361255736","0361730804","0361467069","0361735757","0361237388","0361234958","0361485417","0361235669","0361466272","0361221491","0361465816","0361427740","0361736735","0361240159","0361283597","0361283032","0361221507","03619123060","0542732319","0542732080","0542391940","0542420825","0227563842","0224241378","0224233008","0227100543","0224232781","0224241380","0224239086","0224241379","0224241385","0224241384","05113271208","05113272539","05113258353","05113366335","05113271208","05113365062","05114366680","0778455055","0778472626","0778457954","07787012296","0778422182"};
    String[] Wonders2 = {"Toko Bunga Ozzy Florist","Toko bunga Orchid Florist","Toko Bunga Sabana Florist Jakarta Online","Toko Bunga Anya","Bali International Flora","Beby Flora And Farm","Bella Flower Shop","Bunga Ayu Fresh Flowers","Bunga Floris Stand","Bunga Tropis","Toko Cemara","Toko Bunga DC","Eko Flower","Exotica Floral","Fery Bunga","Flamboyan Indah","Toko Flamboyan Jaya","Golden Flower","Green Spot Florist Garden Centre","Toko Bunga Indah Karya","Karunia Garden","Kembang Batur","Kica Bunga Anyelir","Toko Bunga Tisna","Toko Bunga Gloria","Toko Istana Bunga","MM Flower","Vanda Kencana Flowers Shop","Toko Bunga Alinda","Amaryllis Flower Gardening","Toko Aneka Jaya","Annisa Florist Supplier","Toko Asia","Toko Bunga Aster - Holland","Toko Bonsai","Toko Bunga Laksana","Toko Bunga Cattleya","Toko Chrysant","Toko Bunga","Toko Cendrawasih","Toko Kembang Anggrek Bulan","Toko Mamarini","Toko Sri Rezeki","Toko Sumber Bunga","Yanti Orchids Flower Shop","Floris Batam","Toko Bunga Honey","Indo Flora","Toko Indogift","Toko Nona"};
    String[] Wonders3 = {"jl.raya kalimalang,bekasi timur Bekasi","Jl.Citandui Selatan No.8 Semarang","Jl. Mesjid Kebon Jeruk no. 27 ( Hayam Wuruk ) Jakarta","Jl PB Sudirman 30-B Kompl Pert Kartika Udayana Denpasar","Jl Teuku Umar 72-XX Denpasar","Jl Tukad Batanghari V-A 10 Denpasar","Jl Mayjen Sutoyo 44 Denpasar","Jl Raya Seminyak 69 Denpasar","Jl By Pass Ngurah Rai Tohpati Denpasar","Jl Basang Kasa Denpasar","Jl WR Supratman 74 Denpasar","Jl Abimanyu 12 Denpasar","Jl Imam Bonjol 253/8 Denpasar","Jl Mayjen Sutoyo 16 Denpasar","Jl By Pass Ngurah Rai Br Tohpati Denpasar","Jl Sutoyo 38 Denpasar","Jl By Pass Ngurah Rai Denpasar","Jl Dr Setiabudi 58 Denpasar","Jl Laksmana 88 Denpasar","Jl P Diponegoro 51 Denpasar","Jl Hangtuah Stand Bunga Denpasar","Jl By Pass Ngurah Rai Denpasar","Jl Letjen Sutoyo 46 Denpasar","JLN. RAYA SEMER 99A KEROBOKAN ,KUTA-BALI Denpasar","Jl Mayjend Sutoyo 19 C RT 008 Balikpapan","Jl Jend Sudirman XIII Kompl Pert Balikpapan Permai Bl A-1/9 Balikpapan","Jl Jend A Yani 07 RT 053 Balikpapan","Jl Kapt P Tendean 51 RT 029 Balikpapan","Kompl Metro Margahayu Kav 16/10 Bandung","Jl Wastukencana Psr Bunga Los C/9 Bandung","Jl Wastukencana Psr Bunga Wastukencana Bandung","Jl Pasir Layung Bl E/72 Bandung","Psr Bunga Wastukencana Los A/7 Bandung","Jl Wastukencana A 1 Bandung","Jl Jend A Yani 25 G Bandung","Jl Wastukencana A/2 Bandung","Jl Wastukencana Bl A/10-11 Bandung","Jl Wastukencana Bl C/7 Bandung","Jl Veteran 1 RT 019 Banjarmasin","Jl Kol Sugiono 77 RT 005 Banjarmasin","Jl Kol Sugiono 45-46 RT 005 Banjarmasin","Psr Sudimampir Baru 3 Lt Dasar Banjarmasin","Jl Veteran 1 RT 019 Banjarmasin","Psr Sudimampir Baru Bl H/6-7 Lt Dasar Banjarmasin","Jl Belitung Darat Kompl Navigasi 11 RT 029/09 Banjarmasin","Jl Imam Bonjol 88 Batam","Raflesia Business Centre Bl G/5 Batam","Jl Raja Ali Haji Kompl Inti Sakti Bl C/5 Batam","Kompl Penuin Centre Bl X/5 Batam","Kompl Penuin Centre Bl L Batam"};

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public CardFragment_InfoTeleponTokoBunga() {
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once the fragment is attached, so getActivity() inside initializeList is non-null.
        // The list is ready before onCreateView hands it to the adapter.
        initializeList();
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_card, container, false);

        MyRecyclerView = view.findViewById(R.id.cardView);
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With an empty list no adapter is set and the RecyclerView shows no rows; here
        // initializeList always yields 50.
        if(listitems.size()>0 & MyRecyclerView !=null){
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }
        // The RecyclerView needs both an adapter and a layout manager before it lays out any rows.
        MyRecyclerView.setLayoutManager(MyLayoutManager);
        return view;

    }
    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    /**
     * Maps list index to row position one to one, so getItemCount is 50 for this fragment's list.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;
        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }
        // Create new views (invoked by the layout manager)
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_info_telepon, parent, false);
            return new MyViewHolder(view);
        }
        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The number goes into titleTextView, and the click handlers later read it back from
            // there as the database key and the dial target.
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
            return list.size();
        }
    }
    /**
     * An inner, non-static class, so its listeners can reach listitems, getActivity(),
     * startActivity and requestPermissions of the enclosing fragment. Listeners are set once per
     * holder, but holders are reused across rows. That is why each click reads the current row
     * from the views' text and from getAdapterPosition() at click time, rather than from captured
     * values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView titleTextView;
        public TextView titleTextView2;
        public TextView titleTextView3;
        public ImageView likeImageView;
        public ImageView shareImageView;
        public MyViewHolder(View v){
            super(v);
            titleTextView = v.findViewById(R.id.titleTextView);
            titleTextView2 = v.findViewById(R.id.titleTextView2);
            titleTextView3 = v.findViewById(R.id.titleTextView3);
            likeImageView = v.findViewById(R.id.likeImageView);
            shareImageView = v.findViewById(R.id.shareImageView);
            likeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the Integer drawable id set in onBindViewHolder. The
                    // dissatisfied id means the row is not liked, so the tap likes it; any other
                    // id unlikes it.
                    int id = (int) likeImageView.getTag();
                    if(id == R.drawable.ic_action_sentiment_very_dissatisfied){
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Updating the model keeps the liked icon when the row is rebound after
                        // scrolling.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        // The icon and isfav have already changed by this point, so even when a
                        // field is empty and nothing is inserted, the row still shows as liked.
                        if ((!nomor.equals(""))&& (!nama.equals(""))&&(!alamat.equals(""))) {
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(nomor, nama, alamat);
                        }else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }
                        Toast.makeText(getActivity(),"Tersimpan",Toast.LENGTH_SHORT);
                        // For a row named "Bunga Tropis", the toast reads "Bunga Tropis Disukai
                        // Bunda".
                        Toast.makeText(getActivity(),titleTextView2.getText()+" Disukai Bunda",Toast.LENGTH_SHORT).show();
                    }
                    else{
                        // Mirrors the like branch: tag and icon go back to dissatisfied and isfav
                        // goes to 0.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(),titleTextView2.getText()+" Tidak Disukai Bunda",Toast.LENGTH_SHORT).show();
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        if ((!nomor.equals(""))&& (!nama.equals(""))&&(!alamat.equals(""))) {
                            helpher = new DatabaseHelpher(getActivity());
                            // The delete is keyed on the number alone, so name and address only
                            // gate whether it runs.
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
                    // ACTION_CALL places the call directly instead of opening the dialer, which is
                    // why the CALL_PHONE permission is checked first. For row 1, the data URI is
                    // "tel:0243565580".
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:"+titleTextView.getText()));
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        // This tap only asks for the permission (request code 1) and places no
                        // call. The user has to tap again after granting.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }

                }
            });

        }
    }
    /**
     * Rebuilds listitems from the arrays. Clearing first keeps a second call from doubling the 50
     * rows. An item starts liked when its number is saved, and not turned.
     */
    public void initializeList(){
        listitems.clear();
        // A fixed bound of 50; if any array is shorter, this loop throws
        // ArrayIndexOutOfBoundsException.
        for(int i=0;i<50;i++){
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // A new DatabaseHelpher is built for each row, using getActivity(), so this method
            // must only run while the fragment is attached.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);
            listitems.add(item);
        }
    }
}
