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
 * Fragment listing phone contacts as cards built from three parallel arrays, with a favourite
 * toggle that writes to a local database and a button that dials the number.
 */
public class CardFragment_InfoTeleponRS extends Fragment{

    RecyclerView MyRecyclerView;
    ArrayList<WonderModel> listitems;
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    public CardFragment_InfoTeleponRS() {
        // initializeList() runs from onCreate and clears this list, so it must exist before then.
        listitems = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array fields are set by their initializers when the object is built, so they are
        // filled before this runs.
        initializeList();
        // Clears the host activity's title while this fragment is shown.
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }

    /**
     * Numbers, indexed in step with Wonders2 (names) and Wonders3 (addresses): entry i of each
     * array describes the same contact. Numbers need not be unique; one value appears at two
     * indices.
     */
    String[] Wonders = {
            "0315501355",    // Graha Amerta
            "0315343950",    // Rumah Sakit Umum Pusat
            "0315681170",    // Rumah Bersalin Sayang Ibu
            "0315663539",    // Rumah Sakit Marinir
            "0318281744",    // Rumah Sakit Islam Surabaya
            "0313294801",    // Rumah Sakit Pelabuhan Surabaya
            "0317440077",    // Rumah Sakit Bunda
            "0317532653",    // Rumah Sakit Wiyung Sejahtera
            "03170990543",    // Rumah Sakit Thomas Erwin CJ Huwae
            "0315340604",    // Klinik Medis Pusura
            "0315630771",    // Poliklinik Latansa
            "0315947760",    // Rumah Sakit Umum Haji
            "0315501011",    // Rumah Sakit Umum Daerah Dr Soetomo
            "03170990611",    // Rumah Sakit Lisa Anggrainisubrata
            "0313291092",    // Rumah Sakit Akabri Angkatan Laut
            "0313293321",    // Rumah Sakit Angkatan Laut Kodikal
            "0315021765",    // Klinik Bedah Surabaya
            "0315677562",    // Rumah Sakit Katolik St Vincentius A Paulo
            "0315021558",    // Home Care Geriatric
            "0315676253",    // Rumah Sakit Darmo
            "02142902596",    // Astakona
            "0217211337",    // Brawijaya Women And Children Hospital
            "0215347411",    // PT Khidmat Perawatan Jasa Medika
            "0213142076",    // Klinik Bedah Yayasan Sumber Stera
            "0213145256",    // Laboratorium Klinik Prodia
            "02131937335",    // Laboratorium Klinik Utama Johar
            "02157933124",    // PT Pantai Healthcare Consulting
            "0215684085",    // Pusat Jantung Nasional Harapan Kita
            "02153668185",    // Rumah Sakit Bhakti Mulia
            "0218622491",    // Rumah Sakit Jiwa Islam Klender
            "0215681570",    // Rumah Sakit Kanker Dharmais
            "0217695461",    // Rumah Sakit Ketergantungan Obat
            "0215347411",    // Rumah Sakit Medika Permata Hijau
            "0217545488",    // Rumah Sakit Puri Cinere
            "0213441008",    // Rumah Sakit Pusat Angkatan Darat Gatot Soebroto
            "0213143767",    // Rumah Sakit Pusat Nasional Dr Cipto Mangunkusumo
            "0218626430",    // Rumah Sakit Umum Daerah Durensawit Jaktim
            "0215702423",    // PT Sahid Sahirman Memorial Hospital
            "02125539326",    // Semanggi Specialist Clinic
            "0216514860",    // Sismadi Group Head Office
    };

    /**
     * Must have at least as many entries as Wonders, or initializeList() throws
     * ArrayIndexOutOfBoundsException. All three arrays now hold 40 entries.
     */
    String[] Wonders2 = {
            "Graha Amerta",    // Graha Amerta
            "Rumah Sakit Umum Pusat",    // Rumah Sakit Umum Pusat
            "Rumah Bersalin Sayang Ibu",    // Rumah Bersalin Sayang Ibu
            "Rumah Sakit Marinir Gunungsari",    // Rumah Sakit Marinir
            "Rumah Sakit Islam Surabaya",    // Rumah Sakit Islam Surabaya
            "Rumah Sakit Pelabuhan Surabaya",    // Rumah Sakit Pelabuhan Surabaya
            "Rumah Sakit Bunda",    // Rumah Sakit Bunda
            "Rumah Sakit Wiyung Sejahtera",    // Rumah Sakit Wiyung Sejahtera
            "Rumah Sakit Thomas Erwin CJ Huwae",    // Rumah Sakit Thomas Erwin CJ Huwae
            "Klinik Medis Pusura",    // Klinik Medis Pusura
            "Poliklinik Latansa",    // Poliklinik Latansa
            "Rumah Sakit Umum Haji",    // Rumah Sakit Umum Haji
            "Rumah Sakit Umum Daerah Dr Soetomo",    // Rumah Sakit Umum Daerah Dr Soetomo
            "Rumah Sakit Lisa Anggrainisubrata",    // Rumah Sakit Lisa Anggrainisubrata
            "Rumah Sakit Akabri Angkatan Laut",    // Rumah Sakit Akabri Angkatan Laut
            "Rumah Sakit Angkatan Laut Kodikal",    // Rumah Sakit Angkatan Laut Kodikal
            "Klinik Bedah Surabaya",    // Klinik Bedah Surabaya
            "Rumah Sakit Katolik St Vincentius A Paulo",    // Rumah Sakit Katolik St Vincentius A Paulo
            "Home Care Geriatric",    // Home Care Geriatric
            "Rumah Sakit Darmo",    // Rumah Sakit Darmo
            "Astakona",    // Astakona
            "Brawijaya Women And Children Hospital",    // Brawijaya Women And Children Hospital
            "PT Khidmat Perawatan Jasa Medika",    // PT Khidmat Perawatan Jasa Medika
            "Klinik Bedah Yayasan Sumber Stera",    // Klinik Bedah Yayasan Sumber Stera
            "Laboratorium Klinik Prodia",    // Laboratorium Klinik Prodia
            "Laboratorium Klinik Utama Johar",    // Laboratorium Klinik Utama Johar
            "PT Pantai Healthcare Consulting",    // PT Pantai Healthcare Consulting
            "Pusat Jantung Nasional Harapan Kita",    // Pusat Jantung Nasional Harapan Kita
            "Rumah Sakit Bhakti Mulia",    // Rumah Sakit Bhakti Mulia
            "Rumah Sakit Jiwa Islam Klender",    // Rumah Sakit Jiwa Islam Klender
            "Rumah Sakit Kanker Dharmais",    // Rumah Sakit Kanker Dharmais
            "Rumah Sakit Ketergantungan Obat",    // Rumah Sakit Ketergantungan Obat
            "Rumah Sakit Medika Permata Hijau",    // Rumah Sakit Medika Permata Hijau
            "Rumah Sakit Puri Cinere",    // Rumah Sakit Puri Cinere
            "Rumah Sakit Pusat Angkatan Darat Gatot Soebroto",    // Rumah Sakit Pusat Angkatan Darat Gatot Soebroto
            "Rumah Sakit Pusat Nasional Dr Cipto Mangunkusumo",    // Rumah Sakit Pusat Nasional Dr Cipto Mangunkusumo
            "Rumah Sakit Umum Daerah Durensawit Jaktim",    // Rumah Sakit Umum Daerah Durensawit Jaktim
            "PT Sahid Sahirman Memorial Hospital",    // PT Sahid Sahirman Memorial Hospital
            "Semanggi Specialist Clinic",    // Semanggi Specialist Clinic
            "Sismadi Group Head Office",    // Sismadi Group Head Office
    };

    /**
     * Same length and order rule as Wonders2: adding, removing or reordering an entry means
     * changing all three arrays at the same index.
     */
    String[] Wonders3 = {
            "Jl Airlangga 1-9 Surabaya",    // Graha Amerta
            "Jl Anjasmoro 16 Surabaya",    // Rumah Sakit Umum Pusat
            "Jl Cimanuk 8 Surabaya",    // Rumah Bersalin Sayang Ibu
            "Jl Golf 1 Surabaya",    // Rumah Sakit Marinir
            "Jl Jend A Yani 2-4 Surabaya",    // Rumah Sakit Islam Surabaya
            "Jl Kalianget 1-3 Surabaya",    // Rumah Sakit Pelabuhan Surabaya
            "Jl Kandangan 23-B Surabaya",    // Rumah Sakit Bunda
            "Jl Karangan PDAM 1-3 Surabaya",    // Rumah Sakit Wiyung Sejahtera
            "Jl Klampis Anom VI/26 Bl F-III Surabaya",    // Rumah Sakit Thomas Erwin CJ Huwae
            "Jl Kom L Yos Sudarso 9-A Surabaya",    // Klinik Medis Pusura
            "Jl Kupang Gunung Jaya IX-A 18 Surabaya",    // Poliklinik Latansa
            "Jl Manyar Kertoadi Surabaya",    // Rumah Sakit Umum Haji
            "Jl Mayjen Prof Dr Moestopo 6-8 Surabaya",    // Rumah Sakit Umum Daerah Dr Soetomo
            "Jl Mojo Kidul 1 Surabaya",    // Rumah Sakit Lisa Anggrainisubrata
            "Jl Moro Krembangan Surabaya",    // Rumah Sakit Akabri Angkatan Laut
            "Jl Morokrembangan 1 Surabaya",    // Rumah Sakit Angkatan Laut Kodikal
            "Jl Ngagel Wasana I 39 Surabaya",    // Klinik Bedah Surabaya
            "Jl P Diponegoro 51 Surabaya",    // Rumah Sakit Katolik St Vincentius A Paulo
            "Jl Pucang Jajar 18 Surabaya",    // Home Care Geriatric
            "Jl Raya Darmo 90 Surabaya",    // Rumah Sakit Darmo
            "Jl Letjen Suprapto ITC Mega Grosir Cempaka Mas Bl L/994 Lt 4 Jakarta",    // Astakona
            "Jl Tmn Brawijaya 1 Jakarta",    // Brawijaya Women And Children Hospital
            "Jl Kebayoran Lama 64 Jakarta",    // PT Khidmat Perawatan Jasa Medika
            "Jl Ki S Mangunsarkoro 56 Jakarta",    // Klinik Bedah Yayasan Sumber Stera
            "Jl Kramat VI 5 Jakarta",    // Laboratorium Klinik Prodia
            "Jl Johar 1-A Jakarta",    // Laboratorium Klinik Utama Johar
            "Jl HR Rasuna Said Kav C-3 Mega Plaza Jakarta",    // PT Pantai Healthcare Consulting
            "Jl Letjen S Parman Kav 87 Jakarta",    // Pusat Jantung Nasional Harapan Kita
            "Jl Aipda KS Tubun Raya 79 Jakarta",    // Rumah Sakit Bhakti Mulia
            "Jl Bunga Rampai X Perumnas Klender Jakarta",    // Rumah Sakit Jiwa Islam Klender
            "Jl Letjen S Parman Kav 84-86 Jakarta",    // Rumah Sakit Kanker Dharmais
            "Jl RS Fatmawati Jakarta",    // Rumah Sakit Ketergantungan Obat
            "Jl Raya Kebayoran Lama 64 Jakarta",    // Rumah Sakit Medika Permata Hijau
            "Jl Maribaya 1 Puri Cinere Depok",    // Rumah Sakit Puri Cinere
            "Jl Abdul Rahman Saleh 24 Jakarta",    // Rumah Sakit Pusat Angkatan Darat Gatot Soebroto
            "Jl P Diponegoro 71 Jakarta",    // Rumah Sakit Pusat Nasional Dr Cipto Mangunkusumo
            "Jl Buluh Perindu I RT 003/11 Jakarta",    // Rumah Sakit Umum Daerah Durensawit Jaktim
            "Jl Jend Sudirman Kav 86 Jakarta",    // PT Sahid Sahirman Memorial Hospital
            "Jl Jend Sudirman Kav 50 Ged Veteran RI Lt 17 Jakarta",    // Semanggi Specialist Clinic
            "Jl Kom L Yos Sudarso Kav 89 Wisma Mitra Sunter Bl C-2/Ruang 01 Lt Jakarta",    // Sismadi Group Head Office
    };

    /**
     * Rebuilds the card models from the arrays, one per index of Wonders.
     */
    public void initializeList() {
        // Clearing first keeps repeated calls from appending the same 40 entries again.
        listitems.clear();
        for (int i = 0; i < Wonders.length; i++) {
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_card,container,false);
        MyRecyclerView=view.findViewById(R.id.cardView);
        // Allowed because item changes never change the RecyclerView's own size, which lets it
        // skip relayouts.
        MyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager MyLayoutManager=new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter is attached only when there are entries; with an empty list the RecyclerView
        // stays without an adapter.
        if(listitems.size()>0 & MyRecyclerView!=null)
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
     * Adapter over the list it is given; it keeps that same list object, so later changes to
     * listitems show after a notify call.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;
        public MyAdapter(ArrayList<WonderModel> Data) {
            list=Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_info_telepon,parent,false);
            MyViewHolder holder=new MyViewHolder(view);
            return holder;
        }
        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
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
     * Holds one card's views. Its click handlers read their values back from the TextViews rather
     * than from the model list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView titleTextView;
        public TextView titleTextView2;
        public TextView titleTextView3;
        public ImageView shareImageView;
        public ImageView likeImageView;

        public MyViewHolder(View v) {
            super(v);
            titleTextView=v.findViewById(R.id.titleTextView);
            titleTextView2=v.findViewById(R.id.titleTextView2);
            titleTextView3=v.findViewById(R.id.titleTextView3);
            likeImageView=v.findViewById(R.id.likeImageView);
            shareImageView=v.findViewById(R.id.shareImageView);

            // Toggles the favourite state and saves or removes the entry in the database
            likeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxes the Integer drawable id stored by onBindViewHolder or by an earlier
                    // click.
                    int id=(int)likeImageView.getTag();
                    // Not-liked state: switch to liked and store the card.
                    if(id==R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();

                        // A row is inserted only when number, name and address are all non-empty.
                        if (!nomor.equals("")
                                && !nama.equals("")
                                && !alamat.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // Fields are stored in the order number, name, address.
                            helpher.insertIntoDB(nomor, nama, alamat);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }
                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_SHORT);
                        Toast.makeText(getActivity(),titleTextView2.getText()+ " Disukai Bunda", Toast.LENGTH_SHORT).show();
                    } else {
                        // Liked state: switch back to not-liked and remove the stored row.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(),titleTextView2.getText()+ " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        if (!nomor.equals("")
                                && !nama.equals("")
                                && !alamat.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // The row is removed by number alone, so entries that share a number
                            // cannot be told apart by this call.
                            helpher.deleteARow(nomor);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            // Calls the phone number shown on the card
            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_CALL dials straight away rather than opening the dialer. It needs the
                    // CALL_PHONE permission, or startActivity throws SecurityException.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // Builds a tel: URI from the displayed number, for example "tel:0315501355".
                    callIntent.setData(Uri.parse("tel:"+titleTextView.getText()));
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                }
            });

        }
    }

}
