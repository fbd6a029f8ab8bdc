/*
 * Shows a fixed list of 40 minimarket contacts as cards with number, name and address, plus a
 * favourite toggle and a call button on each. The item list is built once in onCreate from three
 * arrays matched by index, and each number's saved state is read from DatabaseHelpher.
 * onCreateView attaches MyAdapter to the same listitems instance, so favourite changes written by
 * MyViewHolder's click handler are what later binds display. Liking or unliking a card writes that
 * change through to the database at once, keyed by the card's number.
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

public class CardFragment_InfoTeleponMiniMarket extends Fragment {

    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    RecyclerView MyRecyclerView;
    /**
     * Shared by initializeList, MyAdapter and the click handlers; the adapter does not copy it, so
     * a setIsfav here is reflected the next time a holder is bound to that position.
     */
    ArrayList<WonderModel> listitems = new ArrayList<WonderModel>();
    /**
     * Numbers for the 40 cards; the number at index i belongs with the name and address at index
     * i. It is also the value used to ask whether an entry is saved and to delete it.
     */
    String[] Wonders = {"02186905266","02172786480","0215485118","0214710545","02186901374","0214212293","0313543224","0317329175","0315031052", "0315318869",
            "0317329260", "0315033063", "0315483521","0315944986", "0315928315","0317664784","0315931840","0222038675","0222016134", "0226032004",
            "0542734377", "05427020338","0542422069","0542421585","0227302516", "0226024711","0222010939","0222533030","0222505072","0225404477",
            "0227319822","0227300800","0227215556","0222012024","05113268242", "05113255723","05113252507","05113271033","05113254480", "05113354591"};

    /**
     * Names matched to Wonders by index, not by source line: the rows here hold 10, 9, 10 and 11
     * entries, so a card's name cannot be found by comparing line positions with the number array.
     */
    String[] Wonders2 = {"Mini Market 169","99 Ranch Market","Toko Kemanggisan","Soho Market","Swalayan Toko 128","Top Cempaka Minimarket","Toko Hasana Huda","Toko Hosana","Mini Market Italia", "Toko Jaya",
            "Toko Semangat Baru", "Toko Waserda Teratai","Mini Market ABC","Alfa Semolowaru II", "Dharmahusada Toserba","Indomart","Kartika Jaya Minimarket","Mini Market Bandung","Cosmo Mini Mart",
            "Mini Market Serbaguna", "Mini Market Jabu", "Kopin Swalayan", "Mini Market Malariba", "CV Maxi Raya","Toko 13","PT Alfa Mitra Mart Utama","Alfa Sarimanah","Barokah","Toko Daines",
            "Edis", "Fanissa", "CV Gemilang", "PT Indomarco Prismatama","Toko Indopura", "Toko Andry", "Beruntung Jaya Minimarket", "Toko Diny","Mini Market Dwina", "Mini Market Eva", "Mini Market Khairiah"};

    /**
     * Addresses, again matched by index; this array also has to stay at 40 entries for the build
     * loop to finish.
     */
    String[] Wonders3 = {"Jl Pratama 35-B RT 002/08 Jakarta", "Jl Darmawangsa VI & IX Darmawangsa Square The Citywalk Lt Dasar Jakarta","Jl Kemanggisan Ilir Raya 15 Jakarta","Jl Sunan Drajat 21 RT 001/05 Jakarta",
            "Kompl Palem Indah Bl R-1/10 RT 002/14 Jakarta", "Jl Cempaka Putih Tgh 27-3 Jakarta","Jl Kembang Jepun 129-W Surabaya","Jl Darmo Permai Slt 67 Surabaya","Jl Pacar Keling 4 Surabaya","Jl Baliwerti 107 Surabaya",
            "Jl Darmo Permai I 6-A Surabaya", "Jl Raya Gubeng Stasiun Surabaya","Jl Kusuma bangsa 59-B Surabaya","Jl Semolowaru Slt II 11 Surabaya", "Jl Mayjen Prof Dr Moestopo 165 Surabaya","Perum Griyo Kebraon Tgh Bl L/1 Surabaya","Jl Manyar Kartika Slt 69 Surabaya","Jl Sukajadi 152 Bandung","Setrasari Mall Bl B-1/29-30 Bandung","Jl Pasirkaliki 149 Bandung",
            "Kompl Balikpapan Permai Bl G-1/7 Balikpapan", "Jl Manuntung 1 Balikpapan","Kompl Balikpapan Permai Bl F-1/51 Balikpapan","Jl Jend A Yani 6 RT 022/08 Balikpapan", "Jl Cijagra I 13 RT 001/03 Bandung","Ruko Taman Kopo Indah Bl D/5 Bandung","Jl Sarijadi Bl 7/87 Bandung","Jl Tubagus Ismail 40 Bandung","Jl Ir H Juanda 497-A RT 005/01 Bandung","Jl Caringin 70-A Bandung",
            "Kompl Puteraco Gading Regency 3-A/III Bandung", "Jl Nilem 21 Bandung","Jl Jend A Yani 806 Bandung","Jl Sarijadi Raya 15 Bandung", "Jl Simpang Sei Bilu 2-A RT 020 Banjarmasin","Jl Raya Beruntung Jaya 48 RT 020 Banjarmasin","Jl Jend A Yani 399 Banjarmasin","Jl Jend A Yani Km 8,6/79 RT 015 Banjarmasin","Jl Jend A Yani Km 1,5/15 Banjarmasin",
            "Jl Letjen Haryono MT 2 RT 008 Banjarmasin"};


    //    Fungsi kreasi layout dan fragment
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the cards during onCreate, before any view exists, so onCreateView already finds
        // a filled list when it checks the size.
        initializeList();
        // Sets the host activity's title to an empty string.
        getActivity().setTitle("");

//        Menyiapkan list DatabaseModel
        dbList = new ArrayList<>();
    }

//    Diperlukan untuk membuat layout atau fragment berjalan
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
//        getting the recyclerview from xml
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView = view.findViewById(R.id.cardView);
        // Adapter changes are declared not to change the RecyclerView's own size, which lets it
        // avoid a full re-layout for item changes.
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

//        Cek kondisi
        boolean cek;

//        Cek list item kalau lebih dari 0 dan cek kalau recyclerview tidak sama dengan null
        cek = listitems.size() > 0 & MyRecyclerView != null;

        // No adapter is attached for an empty list, leaving the RecyclerView blank, while the
        // vertical layout manager is still set afterwards.
        if (cek) {

            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }

        MyRecyclerView.setLayoutManager(MyLayoutManager);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    //    Fungsi inisialisasi pengisian nomor, nama dan alamat
    public void initializeList() {

        // Prevents duplicated cards if the method runs more than once on the same fragment.
        listitems.clear();

//                Jumlah cardview mengikuti array
        for (int i = 0; i < Wonders.length; i++) {

            WonderModel item = new WonderModel();

            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // Each lookup creates its own DatabaseHelpher and stores the answer as 1 or 0; a saved
            // number therefore binds with the satisfied icon, an unsaved one with the dissatisfied
            // icon.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);

            listitems.add(item);
        }

    }

    //    Adaptor digunakan untuk membuat keterangan nomor, nama dan alamat
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {

            // Holds the caller's list itself, so item count and binding follow any change made to
            // listitems.
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

//            RecycleView diberikan layout
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_info_telepon, parent, false);
            // Each new holder wires its own listeners in its constructor; the listeners then read
            // the views of whatever card the holder currently shows.
            return new MyViewHolder(view);
        }


        //        Membuat keterangan dalam cardView
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

//            Mengisi teks nomor, nama dan alamat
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


    //    Memasang keterangan dan tombol suka serta tombol panggil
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

//                Kondisi ketika di klik Love
            likeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag was set by onBindViewHolder to the displayed drawable id; the cast
                    // unboxes it to compare with the two icon ids.
                    int id = (int) likeImageView.getTag();

//                        membuat kondisi jika seseorang klik, maka akan ganti gambar
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Writes the new state into listitems at the holder's current adapter
                        // position, so scrolling away and back keeps the liked icon.
                        listitems.get(getAdapterPosition()).setIsfav(1);

                        // Number, name and address come from what is on screen, which was copied
                        // from the model during binding.
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();


                        // Saving needs all three strings non-empty; an empty one skips the insert
                        // and shows a message, while the icon and model state are already
                        // switched.
                        if (!nomor.equals("") && !nama.equals("") && !alamat.equals("")) {

//                        Membuat fungsi insert
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(nomor, nama, alamat);

                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }


                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_SHORT);

                        Toast.makeText(getActivity(), titleTextView2.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();


                    } else {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        // Clears the favourite in the model before touching the database,
                        // mirroring the order in the like branch.
                        listitems.get(getAdapterPosition()).setIsfav(0);


                        Toast.makeText(getActivity(), titleTextView2.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();

                        // The same non-empty check guards the delete, even though only the number
                        // is passed to it.
                        if (!nomor.equals("") && !nama.equals("") && !alamat.equals("")) {

//                        Membuat fungsi delete
                            helpher = new DatabaseHelpher(getActivity());
                            // Removes the saved row by number, the same value the startup lookup
                            // queries.
                            helpher.deleteARow(nomor);

                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

//                Kondisi untuk memanggil nomor
            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_CALL dials at once without going through the dialer screen, so the
                    // CALL_PHONE permission must be granted first.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // Builds the URI by prefixing the displayed number with tel:, e.g.
                    // tel:0222038675.
                    callIntent.setData(Uri.parse("tel:" + titleTextView.getText()));

                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        // Only requests the permission (request code 1); no call happens on this
                        // tap, so the user taps the button again once the permission is granted.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                }
            });
        }
    }
}
