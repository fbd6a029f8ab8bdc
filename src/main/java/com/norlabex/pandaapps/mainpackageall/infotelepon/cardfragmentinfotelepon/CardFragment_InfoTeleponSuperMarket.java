/*
 * Builds a fixed directory of 50 supermarket contacts and shows each as a card in a RecyclerView.
 * Entry i is taken from index i of three parallel arrays: phone number, name and address. Each
 * entry's favourite flag starts from DatabaseHelpher.isSaved on its number. Tapping the like icon
 * flips that flag, swaps the icon and inserts or deletes the contact's database row. Tapping the
 * share icon places a phone call to the number. The list is filled in onCreate, before any view
 * exists, so onCreateView only has to wrap it in an adapter.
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

public class CardFragment_InfoTeleponSuperMarket extends Fragment {

    RecyclerView MyRecyclerView;
    /**
     * Backing list shared by the fragment, the adapter and the click handlers. MyAdapter keeps
     * this same reference, so a setIsfav made in a click handler changes the adapter's data
     * directly.
     */
    ArrayList<WonderModel> listitems= new ArrayList<>();

    /**
     * Phone numbers, the key of each entry: isSaved, insertIntoDB and deleteARow all receive this
     * value. Index 29 and index 37 hold the same number, so both entries report one shared saved
     * state, and unliking either one passes that number to deleteARow.
     */
    String[] Wonders = new String[] {
            "0216506455",
            "02153676901",
            "0214219338",
            "0216909080",
            "0217691221",
            "0218721100",
            "02162201778",
            "0216191726",
            "02172781061",
            "0218646705",
            "02174862670",
            "0217304310",
            "02147860713",
            "0217804053",
            "02175905222",
            "0214610755",
            "02127585800",
            "02178885788",
            "0214531406",
            "0215601094",
            "0217207112",
            "0216296301",
            "02153677763",
            "0215266888",
            "02165306716",
            "0217209573",
            "0216390546",
            "0218298390",
            "0215802035",
            "02183788388",
            "0216906021",
            "0216006911",
            "0214216989",
            "0217398416",
            "0217664982",
            "0217400550",
            "0218455669",
            "02183788388",
            "0215802722",
            "0217291207",
            "0214706455",
            "0217236238",
            "0217251725",
            "0216909471",
            "0218565945",
            "0216403182",
            "0216905876",
            "0214205245",
            "0218404080",
            "0216683794"

    };

    /**
     * Contact names, aligned by index with the phone numbers. initializeList reads indexes 0 to 49
     * from all three arrays, so each array must keep at least 50 entries or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    String[] Wonders2 = new String[] {
            "PT Ada Perkasa Sentosa",
            "PT Alam Semesta Permata",
            "PT Alfa Mitramart Utama",
            "Alfa Retailindo PT Tbk",
            "Aneka Buana Supermarket",
            "CV Ash Industries",
            "PT Bangunan Jaya Prima",
            "PT Basmalah Prima",
            "PT Benua Hamparan Luas",
            "Boga Salira",
            "PT Brahman Jaya",
            "PT Bukit Sumber Agung",
            "PT Bumi Arto Kencana Perkasa",
            "CV Cahaya",
            "PT Cahaya Timur Ruhama",
            "PT Cipta Kreasi Investama",
            "PT Contimas Utama Indonesia",
            "D Mart Swalayan",
            "Diamond Supermarket",
            "PT Dwi Golden Graha",
            "PT Eka Upaya",
            "Elly Jaya",
            "Expo",
            "Foodland Adam Mandiri",
            "PT Fors Fortis Indonesia",
            "PT Fortuna Mesa Bogasarana",
            "PT Gapura Utarindo Monditama",
            "PT Gelael Supermarket",
            "Genset Supermarket",
            "Giant Hypermarket",
            "CV Gloria",
            "Golden Rack",
            "Golden Truly Supermarket",
            "PT Hanaro Inko Trading",
            "PT Hasil Karsa Makmur",
            "PT Hasil Karsa Sentosa",
            "PT Hero Citragran",
            "Hero Supermarket PT Tbk",
            "PT Herry Brosmas Kharisma",
            "PT Hijrah Agung Abadi",
            "Indogrosir",
            "PT Indoria Maju",
            "PT Inko Jaya Raya",
            "PT Inti Cakrawala Citra",
            "PT Jatinegara Sentosa",
            "Lakitas",
            "PT Lion Super Indo",
            "PT Luxindo Madya Pratama",
            "PT Makro Indonesia",
            "PT Maspion Bazar"

    };

    /**
     * Addresses, aligned by index with the numbers and names; the third text line of each card
     * shows this value.
     */
    String[] Wonders3 = new String[] {
            "Jl Danau Sunter Utr Metro Sunter Plaza Bl A-2 Lt Dasar Jakarta",
            "Jl Perjuangan Raya 11 Jakarta",
            "Jl Garuda 49 Jakarta",
            "Jl Lodan 80-81 Jakarta",
            "Jl RS Fatmawati 15 Jakarta",
            "Jl Bakti 49 RT 006/10 Jakarta",
            "Jl Hayam Wuruk 127 Lindeteves Trade Centre/C30-5 Lt Underground Jakarta",
            "Jl Peta Brt 9 Jakarta",
            "Ged Senayan City I Jakarta",
            "Jl Pd Kelapa Raya Bl C-8/24 Jakarta",
            "Jl Maleo Kompl Bintaro Jaya Sktr IX Bl JE-5/30 Jakarta",
            "Jl Ciledug Raya 5 Jakarta",
            "Jl Pegambiran 55 Jakarta",
            "Jl Cilandak KKO 112 RT 009/08 Jakarta",
            "Jl Sultan Iskandar Muda Kav V-TA Wisma Pondok Indah 204 Lt 2 Suit Jakarta",
            "Jl Bekasi Raya Km 24 RT 002/06 Jakarta",
            "Pasar Jumat 8 Jakarta",
            "Jl Jeruk 1 Jakarta",
            "Jl Boulevard Raya Kompl Kelapa Gading Boulevard Bl M/3 Jakarta",
            "Jl Tomang Raya Bl MM/51-E Jakarta",
            "Jl Wijaya II Wijaya Graha Puri Bl F/20 Jakarta",
            "Jl Mangga Besar IV Bl M/5-A Jakarta",
            "Jl Panjang 18 Jakarta",
            "Jl HR Rasuna Said Kav 1-2 Bl X-1 Graha Irama Unit B & C Lt 11 Jakarta",
            "Jl Kom L Yos Sudarso Kav 89 Ruko Mitra Sunter Bl B/42 Jakarta",
            "Jl Ciputat Raya 254 Jakarta",
            "Jl P Jayakarta 141 Bl A/37 Jakarta",
            "Jl Letjen Haryono MT Kav 7 Gelael Bldg Lt 4 Jakarta",
            "Rukan Tomang Tol Bl A-1/50 Jakarta",
            "Jl Jend Gatot Subroto Kav 64/177-A Hero Bldg II Lt 13 Jakarta",
            "Jl Pancoran Raya 42-A Jakarta",
            "Jl Gajah Mada 125 Jakarta",
            "Jl Gn Sahari 59 Lt 5 Jakarta",
            "Jl Pela Raya 32 Jakarta",
            "Jl RS Fatmawati 15 Jakarta",
            "Jl Cireundeu Raya 38 Jakarta",
            "Jl Alternatif Cibubur-Cileungsi Km 4 Jakarta",
            "Jl Jend Gatot Subroto Kav 64/177-A Hero Bldg II Lt Basement Jakarta",
            "Kompl Green Garden Bl Y-3/2 Jakarta",
            "Jl Ciputat Raya 100 Jakarta",
            "Jl Pisangan Tmr Psr Induk Beras Cipinang Jakarta",
            "Jl Melawai Raya 109 Jakarta",
            "Jl Darmawangsa III 2 Jakarta",
            "Jl Ancol Brt I 9-10 Ged Intraco Lt 2 Jakarta",
            "Jl Jatinegara Tmr 97 Jakarta",
            "Jl Sunter Paradise Raya Brt II Ruko Sunter Paradise Bl R/34 Jakarta",
            "Jl Ancol Brt I 9-10 Jakarta",
            "Jl Bungur Besar Raya Bl A-5/85 Jakarta",
            "Jl Lingkar Luar Slt Kav 5-6 Jakarta",
            "Jl Pluit Indah Raya Megamal Pluit Bl F/1-2 Lt Dasar Jakarta"


    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // By onCreate the fragment is attached, so getActivity() returns the host activity, which
        // initializeList needs to open the database.
        super.onCreate(savedInstanceState);
        // The list must be complete before onCreateView runs, because onCreateView only attaches
        // an adapter when the list is non-empty.
        initializeList();
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view = inflater.inflate(R.layout.fragment_card,container,false);
        MyRecyclerView = view.findViewById(R.id.cardView);
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(MyLayoutManager.VERTICAL);
        // After initializeList the list holds 50 items, so the adapter is set here. An empty list
        // would leave the RecyclerView with no adapter and nothing on screen.
        if(listitems.size()>0 & MyRecyclerView !=null)
        {
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }
        MyRecyclerView.setLayoutManager(MyLayoutManager);
        return  view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Rebuilds listitems from the three arrays. Clearing first means a repeated call replaces the
     * entries instead of appending a second set of 50.
     */
    public void initializeList()
    {
        listitems.clear();
        for (int i = 0; i < 50; i++)
        {
            WonderModel item = new WonderModel();
            // For i = 0 this yields number "0216506455" together with the first name and the first
            // address, forming one card.
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // Creates a fresh DatabaseHelpher for every entry and maps the boolean from isSaved to
            // 1 or 0. onBindViewHolder later turns that value into the icon.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);
            listitems.add(item);
        }
    }

    /**
     * Binds the contact list to card views. It reads whatever list it is given and never copies or
     * changes it.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder>
    {

        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data)
        {
            list= Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because the RecyclerView adds the item view itself. Attaching
            // it here as well would add it to the parent twice.
            View view = (LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items_info_telepon,parent,false));
            MyViewHolder holder= new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The three text views carry the bound entry's number, name and address. The click
            // handlers read these texts back to build the database row, so whatever is shown on
            // screen is what gets stored.
            holder.titleTextView.setText(list.get(position).getCardName());
            holder.titleTextView2.setText(list.get(position).getCardName2());
            holder.titleTextView3.setText(list.get(position).getCardName3());
            // The tag and the icon show the item's like state; the like click reads the tag.
            int like = list.get(position).getIsfav() == 1 ? R.drawable.ic_action_sentiment_very_satisfied : R.drawable.ic_action_sentiment_very_dissatisfied;
            // The tag is reset on every bind, so a recycled holder never keeps the like state of
            // its previous entry.
            holder.likeImageView.setTag(like);
            holder.likeImageView.setImageResource(like);

        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }


    /**
     * An inner class, so its listeners can reach the fragment's listitems, getActivity,
     * startActivity and requestPermissions.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public TextView  titleTextView,  titleTextView2, titleTextView3;
        public ImageView likeImageView, shareImageView;

        public MyViewHolder(View v)
        {
            super(v);
            titleTextView= v.findViewById(R.id.titleTextView);
            titleTextView2 = v.findViewById(R.id.titleTextView2);
            titleTextView3 = v.findViewById(R.id.titleTextView3);
            likeImageView = v.findViewById(R.id.likeImageView);
            shareImageView = v.findViewById(R.id.shareImageView);
            // The listener is created once per holder and then reused across many bound entries.
            // It decides what to do from the current tag, not from any state captured when the
            // holder was created.
            likeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag always holds a drawable id set in onBindViewHolder or in a previous
                    // click, so the cast to Integer succeeds.
                    int id = (Integer) likeImageView.getTag();

                    // A dissatisfied icon means the entry is not a favourite, so this branch likes
                    // it. Any other tag value falls through to the unlike branch.
                    if(id == R.drawable.ic_action_sentiment_very_dissatisfied)
                    {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // The icon and the model flag change before the text check below, so they
                        // flip even when nothing is written to the database.
                        listitems.get(getAdapterPosition()).setIsfav(1);

                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();

                        // The row is written only when all three texts are non-empty. Otherwise a
                        // short message is shown and the database is left unchanged.
                        if (nomor.equals("") || nama.equals("") || alamat.equals("")) {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            // Reassigns the shared helpher field on every like, replacing any
                            // earlier instance.
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(nomor, nama, alamat);

                        }

                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_SHORT);

                        // getText() returns a CharSequence, and string concatenation adds the
                        // suffix after the name.
                        Toast.makeText(getActivity(), titleTextView2.getText()+ " Disukai Bunda", Toast.LENGTH_SHORT).show();
                    } else
                    {
                        // Unlike branch: the tag, icon and model are reset to not-favourite before
                        // the database row is removed.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);

                        Toast.makeText(getActivity(), titleTextView2.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();

                        // Same non-empty rule as the like branch. Only the number is passed on,
                        // because deleteARow takes the number alone.
                        if (nomor.equals("") || nama.equals("") || alamat.equals("")) {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.deleteARow(nomor);
                        }
                    }

                }
            });
            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_CALL places the call directly without opening the dialer, which is
                    // why the CALL_PHONE permission is checked below.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // The number text is used unchanged, so "0216506455" becomes the URI
                    // "tel:0216506455".
                    callIntent.setData(Uri.parse("tel:"+titleTextView.getText()));
                    // When the permission is already granted, the call starts right away.
                    // Otherwise the fragment requests it with request code 1 and does not start
                    // the call during this click.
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
     * Set in the like and unlike handlers and replaced on each click; it is not read anywhere else
     * in this class.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;
}
