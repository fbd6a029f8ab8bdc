/*
 * Shows a fixed set of 50 entries, each a phone number, a name and an address held in three
 * parallel arrays, as cards in a vertical RecyclerView. At creation, initializeList builds one
 * WonderModel per index and marks it as a favourite when DatabaseHelpher.isSaved reports its
 * number. MyAdapter binds each model to a MyViewHolder, which shows the like icon and stores the
 * same drawable id as the view's tag. Tapping the like icon flips that tag, updates the model's
 * flag, and inserts or deletes the entry through DatabaseHelpher. Tapping the share icon places a
 * call to the number, or first asks for CALL_PHONE permission if it is not granted.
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

public class CardFragment_InfoTeleponTokoBuku extends Fragment {

    /**
     * Assigned in onCreateView from the inflated layout; the adapter and layout manager are
     * attached to it there.
     */
    RecyclerView MyRecyclerView;

    /**
     * Model list shared by MyAdapter and the click handlers in MyViewHolder, which change items by
     * adapter position. initializeList refills it.
     */
    ArrayList<WonderModel> listitems = new ArrayList<WonderModel>();

    /**
     * Phone numbers. Index i lines up with index i of Wonders2 and Wonders3. The number is also
     * the key passed to isSaved, insertIntoDB and deleteARow.
     */
    String[] Wonders =  {
           "0318430944","0315940477", "0315926016", "0315023234"
            ,"0315921405","0318494763", "0317419220", "0313896591"
            ,"0315311851","0315312989", "0315661113", "0313574601"
            ,"0317590844","0315684260", "0313526937", "0315010922"
            ,"0313772171","0315314024", "0313530659", "0315023323"
            ,"0315995430","0318416751", "0318420133", "0317522800"
            ,"0318295022","0313539107", "0317412154", "0315020984"
            ,"0315013421","0315019654", "0315611349", "0318542224"
            ,"0318793315","0315026469", "0315459249", "0315935665"
            ,"0315653364","0317405162", "0318416982", "0318530239"
            ,"0315321665","0315322017", "0318795249", "0313556498"
            ,"0313520655","0318475223", "0313573983", "0313713016"
            ,"0315322159","0315914439"
    };

    /**
     * Names shown in the second text view, aligned by index with Wonders. Some names repeat, so
     * only the number tells entries apart in the database.
     */
    String[] Wonders2 =  {
            "Toko 43", "CV Abadi Surya", "Toko Abadi", "Toko Afa"
            , "Toko Agung Jaya", "Toko Anda", "Toko Aneka", "Toko Angga"
            , "Toko Anugrah", "Toko Anugrah", "Astro Stationery", "ATK Stationery"
            , "Toko Bebas", "Toko Berkat", "Toko Buku Hana", "Toko Bumi Ayu"
            , "Toko Cahaya Intan", "Toko Candra Kirana", "Candra Stationery", "Cipta Karya"
            , "Toko Citra Mandiri", "Toko Damai Abadi", "Toko Dharma", "Toko DRT"
            , "Toko Dua Putra", "Duta Stationery", "Dwi Asri", "Toko Empat Saudara"
            , "PD Fajar Jaya", "Toko Fajar Timur", "Toko Fajar", "Toko Fajar"
            , "Gemavisi Com", "Toko Gemini Jaya", "Hakim Stationery", "Toko Halim"
            , "Happy World", "Hasil Jaya", "Toko Hero", "Toko Hikmah"
            , "Toko Hira", "Toko Indra", "Toko Iqro", "Toko Jawa Indah"
            , "Toko Jaya Abadi", "Toko Jaya Abadi", "Toko Jaya Maju", "Toko Joyo Mulyo"
            , "Jupiter Industrial Corp", "Toko Kaisar Korporasi"
    };

    /**
     * Addresses shown in the third text view, aligned by index with the other two arrays; each
     * array holds 50 entries.
     */
    String[] Wonders3 =  {
            "Jl Rungkut Lor III 43-A Surabaya", "Jl Arief Rachman Hakim 53 Surabaya", "Jl Manyar Tirtomoyo 44 Surabaya", "Jl Ngagel Dadi III 27 Surabaya"
            , "Kompl Laguna Indah Bl P-3/23 Surabaya", "Jl Rungkut Lor III 67 Surabaya", "Jl Manukan Krajan 33-G 4 Surabaya", "Jl Pacar Kembang V-E 26 Surabaya"
            , "Jl Gemblongan 65 Surabaya", "Jl Kranggan 59 Surabaya", "Jl Mayjen Sungkono Pert Darmo Park I Bl 5-B/14 Surabaya", "Jl Kasuari Bl B/33-35 Surabaya"
            , "Dsn Semambung Surabaya", "Jl Adityawarman 86 Surabaya", "Jl KH Mas Mansyur 128 Surabaya", "Jl Pucang Anom 11-A Surabaya"
            , "Jl Pogot 65-69 Surabaya", "Jl Tidar 330 Surabaya", "Jl Bunguran 23-25-F Surabaya", "Jl Ngagel Jaya Slt 47 Surabaya"
            , "Jl Klampis Ngasem IV 45 Surabaya", "Jl Rungkut Kidul 34 Surabaya", "Jl Jagir Wonokromo 45 Surabaya", "Jl Wiyung 63 Surabaya"
            , "Jl Pagesangan 19 Surabaya", "Jl Songoyudan 4 Surabaya", "Jl Manukan Asri I 8 Surabaya", "Jl Krukah Utr 23 Surabaya"
            , "Jl Gubeng Kertajaya IX-C 26 Surabaya", "Jl Bratang Binangun 49 Surabaya", "Jl Kupang Gunung 4 Surabaya", "Jl Merak III Bl P-2/99 Surabaya"
            , "Jl Raya Kalirungkut 5 Pert Rungkut Megah Raya Bl D/39 Surabaya", "Jl Manyar 8 Surabaya", "Jl Pacuan Kuda 2 Surabaya", "Jl Raya Mulyosari 358 Surabaya"
            , "Jl Abdul Wahab Siamin Mall Golden City 46 LT UG Surabaya", "Jl Manukan Asri Bl A-IV/42 Surabaya", "Jl Bendul Merisi 71 Surabaya", "Jl Pasar Waru 22 Surabaya"
            , "Jl Jend Urip Sumoharjo 49 A Surabaya", "Jl Panglima Sudirman 2-C Surabaya", "Psr Soponyono I A/9 Surabaya", "Pus Grosir Jembatan Merah Bl GA-29 Surabaya"
            , "Jl Songoyudan 11 Surabaya", "Jl Jemur Andayani 50 Ruko Permata Jemur Andayani Bl D/36-37 Surabaya", "Jl Songoyudan 31 Surabaya", "Jl Kenjeran 38 Surabaya"
            , "Jl Kramat Gantung 159 Surabaya", "Jl Gebang Lor 107 Surabaya"
    };

    List<DatabaseModel> dbList;
    /**
     * Replaced with a new DatabaseHelpher on each like or unlike click whose three fields are all
     * non-empty.
     */
    DatabaseHelpher helpher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The list is built here, before any view exists, so the favourite flags reflect the
        // database at creation. Later likes change the models directly.
        super.onCreate(savedInstanceState);
        initializeList();
        getActivity().setTitle("");
        dbList = new ArrayList<DatabaseModel>();


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain a RecyclerView with id cardView, or the calls below fail.
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView = view.findViewById(R.id.cardView);
        MyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());

        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter is attached only when the list has items. After initializeList has run in
        // onCreate, the list holds 50 items, so this passes.
        if((listitems.size()>0) & (MyRecyclerView !=null)){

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
     * Keeps a reference to the list it is given rather than a copy. The setIsfav changes made by
     * the holder's click handlers are therefore what later binds read.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row comes from recycle_items_info_telepon, which must provide the three text
            // views and two image views that MyViewHolder looks up.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_info_telepon, parent, false);
            return new MyViewHolder(view);

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // The first view shows the number, the second the name, the third the address. The
            // click handlers read these texts back instead of the model.
            holder.titleTextView.setText(list.get(position).getCardName());
            holder.titleTextView2.setText(list.get(position).getCardName2());
            holder.titleTextView3.setText(list.get(position).getCardName3());
            // The tag and the icon show the item's like state; the like click reads the tag.
            int like = list.get(position).getIsfav() == 1 ? R.drawable.ic_action_sentiment_very_satisfied : R.drawable.ic_action_sentiment_very_dissatisfied;
            // Both the tag and the image are set on every bind because holders are recycled. A
            // reused holder would otherwise keep the previous row's state.
            holder.likeImageView.setTag(like);
            holder.likeImageView.setImageResource(like);
        }


        @Override
        public int getItemCount() {
            // With the list built by initializeList this is 50.
            return list.size();
        }

    }
    /**
     * An inner, non-static class, so its handlers can reach listitems, getActivity(),
     * startActivity and requestPermissions of the enclosing fragment.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTextView;
        public TextView titleTextView2;
        public TextView titleTextView3;
        public ImageView likeImageView;
        public ImageView shareImageView;

        public MyViewHolder(final View v) {
            super(v);
            titleTextView = v.findViewById(R.id.titleTextView);
            titleTextView2 = v.findViewById(R.id.titleTextView2);
            titleTextView3 = v.findViewById(R.id.titleTextView3);
            likeImageView = v.findViewById(R.id.likeImageView);
            shareImageView = v.findViewById(R.id.shareImageView);

            // Toggles the favourite state: stores the entry when liked, removes it when unliked
            likeImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // onBindViewHolder sets the tag before any click can happen, so the cast finds
                    // an Integer drawable id. Example: an item with isfav 0 has the dissatisfied
                    // tag, so this click takes the first branch and sets isfav to 1.
                    int id = (Integer) likeImageView.getTag();

                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {

                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Updating the model keeps the liked state when the row is rebound after
                        // scrolling.
                        listitems.get(getAdapterPosition()).setIsfav(1);

                        // The values come from the text views, so they match what onBindViewHolder
                        // last set for this row.
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        // Saving happens only when all three fields are non-empty. Otherwise a "no
                        // data" toast is shown and nothing is stored.
                        if (!nomor.equals("") && !nama.equals("") && !alamat.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());

                            helpher.insertIntoDB(nomor, nama, alamat);
                        } else Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT)
                                .show();

                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_SHORT);

                        Toast.makeText(getActivity(), titleTextView2.getText() + " Disukai Bunda", Toast.LENGTH_SHORT)
                                .show();
                    }
                    else
                        {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        // Resetting the model to 0 makes the next bind show the unliked icon and
                        // tag.
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView2.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        // Uses the same non-empty check as the like branch before touching the
                        // database.
                        if (!nomor.equals("") && !nama.equals("") && !alamat.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());

                                // Rows are removed by the phone number alone.
                                helpher.deleteARow(nomor);

                        } else Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT)
                                .show();

                            }

                }
            });

            shareImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // ACTION_CALL dials at once, with no confirmation step, which is why the
                    // CALL_PHONE check below is needed. The data URI is "tel:" followed by the
                    // number in the first text view.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:"+ titleTextView.getText()));
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        // When the permission is missing, the tap only requests it with request
                        // code 1. No call is placed in this branch, so the user must tap again
                        // after granting.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }


                }
            });

        }}
    /**
     * Clears the list first, so repeated calls do not add duplicates. The loop bound of 50 matches
     * the length of each array. Each item opens its own DatabaseHelpher to ask isSaved about its
     * number, so getActivity() must already be available, as it is in onCreate.
     */
    public void initializeList() {
        listitems.clear();
        for (int i = 0; i < 50; i++) {

            WonderModel item = new WonderModel();

            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);

            // A favourite flag of 1 means the number is already stored. This drives the icon
            // chosen in onBindViewHolder.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);

            listitems.add(item);

        }

    }

}
