/*
 * Shows rental car contacts as a vertical list of cards and lets the user save a contact or call
 * it. Three parallel arrays hold the phone number, name and address at the same index. onCreate
 * turns them into WonderModel items in listitems, marking each one liked if DatabaseHelpher
 * reports its number as saved. onCreateView then hands that same list to MyAdapter. In each card,
 * the like icon adds or removes the contact in the database and flips the item's isfav flag. The
 * other icon places a phone call, or asks for CALL_PHONE permission first.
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
 * The fragment owns the shared state (the item list and the database helper), and its inner
 * adapter and view holder read and change that state directly.
 */
public class CardFragment_InfoTeleponRentCar  extends Fragment{

/**
 * Assigned in onCreateView from the inflated layout, so it is null before the view exists.
 */
RecyclerView MyRecyclerView;
    /**
     * Filled by initializeList and passed by reference to MyAdapter, so the click handlers'
     * setIsfav calls change the same objects the adapter binds from.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();

//Strings for Wonders
String[] Wonders = {
        "08156407913",
        "0225425167",
        "0361288359",
        "0542736247",
        "0542790387",
        "0542414106",
        "0542733080",
        "0542427994",
        "0542736026",
        "0542732620",
        "05427206530",
        "0542744982",
        "0542730111",
        "0227536593",
        "0227272821",
        "0225206004",
        "0222004769",
        "0227315585",
        "0227272466",
        "0227566517",
        "0227300512",
        "0225402264",
        "0317490492",
        "05113256367",
        "05113263404",
        "0778421907",
        "0778430534",
        "0778325374",
        "0218866680",
        "02170988117",
        "02188321160",
        "02189982288",
        "02182600730",
        "02188364208",
        "0218869481",
        "0218894208",
        "02170771817",
        "02188354658",
        "0231236789",
        "0231211918",
        "0231205939",
        "0231243479",
        "0231222791",
        "0231246924",
        "0231206913",
        "0231245840",
        "0231230965",
        "0361721342",
        "0361771954",
        "0361767387"

};

    /**
     * Contact names, aligned by index with the numbers above; a name may appear at several
     * indexes, each with its own number and address.
     */
    String[] Wonders2 = {

            "Happy Rent Car",
            "AAA Naga Mas Rent Car",
            "Sewatama Rent A Car",
            "PT Adira Sarana Armada",
           "CV Brother Indonesia",
            "CV Citra Tano Hapal",
            "PT Duta Raya Tata Perkasa",
            "PT Hadji Kalla",
            "PT Karya Wijaya Sakti",
            "CV Mungil",
            "PT Oto Multiartha",
            "PT Pinaras Raya Abadi",
            "CV Sari Damai",
            "555 Rental Car",
            "9 Rent",
            "AAA Car Rental",
            "AAditama Trans",
            "Abadi Rental Car",
            "CV ABC Putera Mandiri",
            "PT Adira Sarana Armada",
            "Aji Rental",
            "Alexander Rental Car",
            "PT Aneka Prima",
            "PT Oto Multiartha",
            "Utama Transport",
            "PT Bamolindo",
            "PT Golden Star",
            "PT Pancuradya Sejahtera",
            "PT Alat Bumi Permai",
            "PT Asco Mediatama",
            "PT Asra Multi Prima",
            "PT Autosale Lancar Mandiri",
            "Bekasi Rent Car",
            "CV Bina Paradise",
            "CV Bulan",
            "PT Cipaganti Citra Graha",
            "PT Jaya Sempurna",
            "Kartini Rent Car",
            "ACE Patrees Rent A Car",
            "PT Adira Sarana Armada",
            "PT Armada Finance",
            "Asaffa Rent Car",
            "PT Bolqi Putra Mas",
            "PT Indojasa Pratama Finance",
            "One Way Rent A Car",
            "PT Oto Multiartha",
            "PT Tunas Financindo Sarana",
            "PT Adira Sarana Armada",
            "CV Agung Rent Car",
            "Agus Merta Rent Car"

    };

    /**
     * Addresses, aligned by index with the numbers and names, so adding or removing an entry in
     * one array means doing the same in the other two.
     */
    String[] Wonders3 = {
            "Jl. Taman Pemuda no. 2 Cirebon",
            "Jl Kasturi Kav 8/68 Bandung",
            "Jl By Pass Ngurah Rai 82 Denpasar",
            "Jl Jend Sudirman 287 Balikpapan",
            "Jl Banjar 65 RT 027 Balikpapan",
            "Jl Jend A Yani 211 Balikpapan",
            "Kompl PU 22 Balikpapan",
            "Jl Jend Sudirman Kompl Pantai Mas Permai Bl A/22 Balikpapan",
            "Jl Jend Sudirman 279 Balikpapan",
            "Jl Mayjen DI Panjaitan 16 RT 077 Balikpapan",
            "Jl Letjen Haryono MT 115 RT 084 Balikpapan",
            "Jl Jend Sudirman Kompl Balikpapan Permai Bl H-2/8 Balikpapan",
            "Jl Jend Sudirman 67 RT 021 Balikpapan",
            "Kompl Griya Bandung Asri II Bl H-3/9 Bandung",
            "Jl Terusan Jakarta VI 2 Bandung",
            "Jl Muara Baru 21 Bandung",
            "Jl Sariasih Bl 7/17 Bandung",
            "Jl Binong Kulon 167/126-G Bandung",
            "Jl Sukanagara 28 Bandung",
            "Jl Soekarno Hatta 518 Bandung",
            "Jl Rancamanyar III 1 RT 003/08 Bandung",
            "Kompl Cibolerang Indah Bl K/20 Bandung",
            "Jl Kalianak Brt 68 Bandung",
            "Jl Jend A Yani Km 5 Banjarmasin",
            "Jl Kampung Melayu Darat 77 RT 010 Banjarmasin",
            "Kompl Seruni Bl B/24 Batam",
            "Kompl Bumi Riau Makmur Bl B/2 Batam",
            "Jl Laks L RE Martadinata Batam",
            "Jl Jend Sudirman Km 32 Bekasi",
            "Jl P Diponegoro 47 Bekasi",
            "Jl Raya Tol Arteri Cibitung 1 Ged Sucofindo T-06 Bekasi",
            "Kawasan Industri MM 2100 Bl D/4 Bekasi",
            "Kompl Pondok Timur Indah II Bl C/129-A Bekasi",
            "Kp Cibitung 97 RT 004/05 Bekasi",
            "Jl Gabus I Perumnas II 7 RT 001/07 Bekasi",
            "Jl KH Noer Alie Hotel Horison Lt Dasar Bekasi",
            "Jl Pd Hijau Permai Bl A/20 Bekasi",
            "Jl RA Kartini Bl F-1/5 Bekasi",
            "Jl Prakarsa Muda 77 Cirebon",
            "Jl RA Kartini 60 Hotel Kharisma International Cirebon",
            "Jl Kalijaga Pegambiran Estate Bl B/1 RT 001/08 Cirebon",
            "Jl Dr Cipto Mangunkusumo 120 Cirebon",
            "Jl Dr Cipto Mangunkusumo 28 Cirebon",
            "Jl Sisingamangaraja 58 Cirebon",
            "Jl Dr Cipto Mangunkusumo 91 Cirebon",
            "Cirebon Grand Centre Bl D/12 Cirebon",
            "Jl Karanggetas 64 Cherbon Grand Centre Bl A-14 Cirebon",
            "Jl By Pass I Gusti Ngurah Rai 633 Denpasar",
            "Jl Nusa Dua Lot 4 Grand Hyatt Bali Nusa Dua Denpasar",
            "Jl Ciung Wanara 7 Denpasar"

    };

    /**
     * Replaced with a new DatabaseHelpher on every like or unlike click before it is used.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

/**
 * Binds each WonderModel to a card; holders are created once and reused, so all per-item state is
 * reapplied in onBindViewHolder.
 */
public class MyAdapter extends RecyclerView.Adapter<MyViewHolder>{

    private ArrayList<WonderModel> list;

    public MyAdapter(ArrayList<WonderModel> Data) {
        // Keeps the caller's list itself, not a copy, so changes to listitems show up on the next
        // bind.
        list= Data;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create a new view.

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_items_info_telepon, parent,false);




        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.titleTextView.setText(list.get(position).getCardName());
        holder.titleTextView2.setText(list.get(position).getCardName2());
        holder.titleTextView3.setText(list.get(position).getCardName3());
        // The tag and the icon show the item's like state; the like click reads the tag.
        int like = list.get(position).getIsfav() == 1 ? R.drawable.ic_action_sentiment_very_satisfied : R.drawable.ic_action_sentiment_very_dissatisfied;
        // Setting the tag on every bind matters because holders are recycled; without it a reused
        // holder would keep the previous item's like state, and the click handler would toggle the
        // wrong way.
        holder.likeImageView.setTag(like);
        holder.likeImageView.setImageResource(like);

    }

    @Override
    public int getItemCount() {
        // Always 50 after initializeList, since that loop adds one item per index.
        return list.size();
    }
}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before onCreateView so the list is already full when the adapter is attached; it
        // also does one database lookup per item.
        initializeList();
        // Clears the host activity's title while this fragment is shown.
        getActivity().setTitle("");


        dbList = new ArrayList<>();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_card,container,false);

        MyRecyclerView = view.findViewById(R.id.cardView);

        // Fixed size lets RecyclerView skip re-measuring itself when items change, because the
        // card count does not change the list's size.
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        // The adapter is attached only when there are items; after onCreate there are 50, so it is
        // attached in the normal flow.
        if(listitems.size()>0 & MyRecyclerView !=null)
        {
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }


        MyRecyclerView.setLayoutManager(MyLayoutManager);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    public void initializeList(){
        // Clearing first keeps the list at exactly 50 items if this runs again, instead of
        // appending a second copy.
        listitems.clear();
        // The bound of 50 reads index i from all three arrays, so each must hold at least 50
        // entries or this throws ArrayIndexOutOfBoundsException.
        for (int i =0; i<50; i++)
        {

            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // A card starts liked when its number is saved, and not turned.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            // Every card starts not turned; nothing shown here changes it.
            item.setIsturned(0);
            listitems.add(item);
        }
    }


    /**
     * An inner, non-static class, so its click listeners can reach the fragment's listitems,
     * helpher, getActivity and requestPermissions.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTextView;
        public TextView titleTextView2;
        public TextView titleTextView3;
        public ImageView likeImageView;
        public ImageView shareImageView;

    /**
     * Listeners are set once per holder, but they read the text views, the tag and
     * getAdapterPosition when clicked, so they act on whichever item is bound at that moment.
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
                    // The tag is the Integer drawable id set in onBindViewHolder or by an earlier
                    // click; the cast unboxes it.
                    int id = (int) likeImageView.getTag();

                    // The dissatisfied icon means not liked, so this branch likes the item and
                    // saves it.
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Updating the model keeps the state when the card is scrolled away and
                        // bound again; otherwise onBindViewHolder would restore the old icon.
                        listitems.get(getAdapterPosition()).setIsfav(1);

                        String contact_num = titleTextView.getText().toString();
                        String contact_name = titleTextView2.getText().toString();
                        String contact_address = titleTextView3.getText().toString();

                        // The contact is saved only when the number, name and address are all
                        // non-empty; otherwise the user sees a toast and nothing is stored.
                        if(!contact_num.equals("")&&!contact_name.equals("")&&!contact_address.equals(""))
                        {
                            helpher =new DatabaseHelpher(getActivity());
                            // Stores the number, name and address; the number is the key that
                            // isSaved and deleteARow later use.
                            helpher.insertIntoDB(contact_num,contact_name,contact_address);
                        }
                        else {
                            Toast.makeText(getActivity(),"Tidak Ada Data",Toast.LENGTH_SHORT).show();
                        }

                        Toast.makeText(getActivity(),"Tersimpan",Toast.LENGTH_SHORT);
                        // Shown in both cases, even when the empty-field toast above was also
                        // shown.
                        Toast.makeText(getActivity(),titleTextView2.getText()+" Disukai Bunda",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // Unliking mirrors the like branch: tag, icon and model flag all go back
                        // to the not-liked state.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);

                        Toast.makeText(getActivity(),titleTextView2.getText()+" Tidak Disukai Bunda",Toast.LENGTH_SHORT).show();
                        String contact_num = titleTextView.getText().toString();
                        String contact_name = titleTextView2.getText().toString();
                        String contact_address = titleTextView3.getText().toString();

                        if(!contact_num.equals("")&&!contact_name.equals("")&&!contact_address.equals(""))
                        {
                            helpher =new DatabaseHelpher(getActivity());
                            // Deletes by number alone, the same value that initializeList checks
                            // with isSaved, so after this the card starts unliked on the next
                            // load.
                            helpher.deleteARow(contact_num);
                        }
                        else {
                            Toast.makeText(getActivity(),"Tidak Ada Data",Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            });

            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // ACTION_CALL places the call directly instead of opening the dialer, which is
                    // why CALL_PHONE permission is checked below.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // Builds a tel URI from the number text; for example, 0225425167 becomes
                    // tel:0225425167.
                    callIntent.setData(Uri.parse("tel:" +titleTextView.getText()));
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        // This click places no call; after the user grants the permission (request
                        // code 1), they have to tap again to call.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }

                }
            });
       }
  }
}
