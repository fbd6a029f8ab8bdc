/*
 * Shows a fixed list of laundry contacts as cards, each with a number, a name and an address, and
 * lets the user mark a card as a favourite or call its number. In onCreate, initializeList builds
 * WonderModel items from three parallel arrays and asks DatabaseHelpher whether each number is
 * already saved. onCreateView then hands that same listitems list to MyAdapter. The like button in
 * MyViewHolder switches the model's isfav, the icon and its tag together, then inserts or deletes
 * the row through a new DatabaseHelpher. Because the adapter and the click handlers share
 * listitems, a toggled state survives view recycling until the list is rebuilt.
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

public class CardFragment_InfoTeleponLaundry extends Fragment {

    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    RecyclerView MyRecyclerView;
    /**
     * Backing list for MyAdapter; the adapter keeps this same instance, so the setIsfav calls made
     * in the click handlers are what onBindViewHolder reads when a card is rebound.
     */
    ArrayList<WonderModel> listitems = new ArrayList<WonderModel>();
    /**
     * Phone numbers; index i here, in Wonders2 and in Wonders3 together describe one card, so all
     * three arrays must keep the same order and length (30 each). The number is the value passed
     * to isSaved and deleteARow; indexes 17 and 20 hold the same number, so those two cards get
     * the same saved-state lookup.
     */
    String[] Wonders = {"0778363003", "0225226567","02188852173","02170385357","03134377000","02743151618","065128384","06517449944","05617960609", "076146137",
            "0313951627", "03547008158","0315453215","0411863673", "07518523434","02272227070","03177080690","03412421614","02747433100", "0213141410",
            "03412421614", "0274884942","02746608686","07787413488","02748011886", "07517054984","02199596761","0248413023","0227206171","0617367479"};

    /**
     * Display names, one per number at the same index; a name can repeat with a different number.
     */
    String[] Wonders2 = {"Citra Laundry", "Indowash","Dian Laundry","PT JE Company","Multi Mitrasatata","Beach Laundry","JARA LAUNDRY BANDA ACEH","QLondry","Roemah Binatu", "Laguna Laundry",
            "MANYAR LAUNDRY","FIRSA LAUNDRY KEDIRI","Yanti Laundry Surabaya","Many Loundry","QQlin LaunDRY","CIPTA KARYA UTAMA SOFA","CV AREK KLIN","Kioz Laundry","Melia Laundry","Total Care Cleaners",
            "Kioz Laundry", "Purple Fresh Laundry","DOIT Aquawash and Wet Cleaning","HOME LAUNDRY","Maxi Freshindo Pratama - Maxi Laundry","SOFT LAUNDRY","TiToS Laundry","MY LAUNDRY SEMARANG","Mulia Laundry","Indowash"};

    /**
     * Addresses at the same indexes; on a like, each one is stored together with its number and
     * name.
     */
    String[] Wonders3 = {"Komplek Putra Moro Indah (HPM) Batam", "Indonesia Bandung","Perum Duta Kranji Jl Mawar no77 Bekasi Barat Bekasi","Summarecon plaza 6floor jl perintis kemerdekaan Jakarta","Kalidami II BT / 4 Surabaya","Jl.Teratai V/ 183 Perum Condong Catur Yogyakarta 5 Yogyakarta","Jl.Chik Dipineung Raya No.26-B Kp.Pineung Banda Aceh","Jln. Cut Nyak Dhien No. 454, Lamteumen Barat. Banda Aceh","Jln. urai Bawadi Gg Suditrisno Samarinda",
            "graha rawa bangun AD7,panam Pekanbaru","Jl. Ky. Sahlan I/16 Manyarejo Manyar Surabaya","Jl.Mastrip 13 E Sukorame & Bandar Lor Gg.2b No 15 Kediri","Jl. Surabayan 1 No. 27 B . Kel. Kedungdoro Surabaya","Jl. Bonto Dg. Irate Blok 20 No.5 Perumnas Tamalate Makassar","Jl. Dr. M. Hatta, Nâ° 5 Padang","Jalan Kopo Sayati No 77 Bandung","Aspol Ketintang Blok F No.1 Surabaya","Jln. Brigjen Slamet Riadi 4 No.932 Malang Malang","Jl. Sengon No. 1 Janti Jogjakarta Yogyakarta","Kebon Kacang 35 No.9 Jakarta",
            "Jl. Simpang Wilis (Depan Pegadaian) Malang","Jalan Gambuh No.Kav.4 Condongcatur Yogyakarta Yogyakarta","Jalan Magelang Km 13 Krapyak Triharjo Sleman Jogja Yogyakarta","Komplek Ruko Taman Kota Mas blok A2 no 3A Pekanbaru","Jalan Kaliurang km 10, Gondangan, Ngaglik, Sleman Yogyakarta","Jalan Gurita no.6 Ulak Karang Selatan Padang","Daan Mogot Arcadia Blok D6 No. 3 Batuceper Tangerang","Jl. Mugas 740 Semarang Semarang","Jl. Golf Timur no. 8 Arcamanik Bandung","Jl. Komplek Asia Mega Mas Blok Dd.No-28 Medan Medan"};


    //    Fungsi kreasi layout dan fragment
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so the list is complete when onCreateView decides whether
        // to attach the adapter; the database lookups inside rely on getActivity(), which returns
        // the host once onCreate is running.
        initializeList();
        // Clears the hosting activity's title.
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
        // Declares that adapter changes do not change the RecyclerView's own size, so it can skip
        // re-measuring itself.
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

//        Cek kondisi
        boolean cek;

//        Cek list item kalau lebih dari 0 dan cek kalau recyclerview tidak sama dengan null
        cek = listitems.size() > 0 & MyRecyclerView != null;

        // With an empty list no adapter is set and the list stays blank; the layout manager below
        // is attached either way.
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

        // Clearing first keeps a repeated call from appending a second copy of every card.
        listitems.clear();

//                Jumlah cardview mengikuti array
        for (int i = 0; i < Wonders.length; i++) {

            WonderModel item = new WonderModel();

            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // Opens a new DatabaseHelpher for each entry and maps isSaved's boolean to 1 or 0, the
            // encoding onBindViewHolder compares with 1; for example, a number that is already
            // saved gives isfav 1 and the satisfied icon.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);

            listitems.add(item);
        }

    }

    //    Adaptor digunakan untuk membuat keterangan nomor, nama dan alamat
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {

            // Keeps the reference rather than a copy, so the adapter sees every change made to
            // listitems.
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

//            RecycleView diberikan layout
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_info_telepon, parent, false);
            // Click listeners are attached once, in the holder's constructor, and act on whichever
            // card the holder is bound to at click time.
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

                    // onBindViewHolder stores a drawable id boxed as an Integer; unboxing it here
                    // tells which icon is currently showing.
                    int id = (int) likeImageView.getTag();

//                        membuat kondisi jika seseorang klik, maka akan ganti gambar
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // getAdapterPosition gives this card's current index in listitems, so the
                        // model stays in step with the icon when the holder is recycled and
                        // rebound.
                        listitems.get(getAdapterPosition()).setIsfav(1);

                        // Values are read back from the text views, which onBindViewHolder filled
                        // from the same model entry.
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();


                        // The insert runs only when all three fields are non-empty; otherwise only
                        // a message is shown, after the icon and isfav have already switched.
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
                        // As in the like branch, the model is updated first so that a rebind shows
                        // the unliked icon.
                        listitems.get(getAdapterPosition()).setIsfav(0);


                        Toast.makeText(getActivity(), titleTextView2.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();

                        if (!nomor.equals("") && !nama.equals("") && !alamat.equals("")) {

//                        Membuat fungsi delete
                            helpher = new DatabaseHelpher(getActivity());
                            // Deletes by number only, the same value isSaved is given in
                            // initializeList.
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
                    // ACTION_CALL places the call directly instead of opening the dialer, which is
                    // why the CALL_PHONE check below is needed.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // The card's number text is appended to the scheme unchanged, e.g.
                    // tel:0411863673.
                    callIntent.setData(Uri.parse("tel:" + titleTextView.getText()));

                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        // Without the permission this tap only asks for it, with request code 1,
                        // and places no call; after granting, the user taps again to reach
                        // startActivity.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                }
            });
        }
    }
}
