/*
 * Shows a scrolling list of decoration-service contacts, each a phone number, name and address
 * taken from three parallel string arrays, and lets the user like entries and call them. onCreate
 * builds the WonderModel list once, asking DatabaseHelpher whether each number is already saved so
 * liked entries show as liked when the fragment is created again. onCreateView attaches MyAdapter
 * over that same list. In each row the like icon switches between two drawables, writes the new
 * state into the shared list item and inserts or deletes the database row keyed by the number. The
 * call icon dials the number when CALL_PHONE is granted and otherwise asks for it.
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

public class CardFragment_InfoTeleponJasaDekorasi extends Fragment {

    /**
     * Assigned in onCreateView, so it is null until the view has been inflated.
     */
    RecyclerView MyRecyclerView;

    /**
     * Shared by initializeList, the adapter and the like handler; the handler updates items by
     * adapter position so a recycled row shows the right state when it is bound again.
     */
    ArrayList<WonderModel> listitems = new ArrayList<WonderModel>();
    /**
     * Replaced with a fresh helper on every like or unlike click; only the last one is kept.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;
    /**
     * Phone numbers; index i in this array and the next two describes one contact. The number is
     * also the key used by isSaved and deleteARow. initializeList loops over this array's length
     * and reads the other two at the same index, so a shorter name or address array throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] Wonders = new String[]{"0215483086","0315924695","0216904661","0216283661","0315943025","0217227623","0215823870","0341405504","07118490566","03417556557","02518324619","05417073079","03170406789","04115398297","0411438910","0315047982","03170406789","03419106045","0274541748","02197206195","02291220566","0313903059","03437744331","02133657889","02140953584","02171403113","08561013110","02293738231","02182429108","03622136251","0315310154","07117356358","07117764083","02191492287","02150394320","02129827615","081554358966","03418201098","02140001303"};
    /**
     * Contact names, in the same order as the numbers above.
     */
    String[] Wonders2 = new String[]{"Chantique Florist Decoration","Monique Florist Decoration","Kasumi Florist Decoration","Lexia Florist Decoration","Yulia Florist Decoration","Warna Florist Dekorasi","Xanadu Flowers Decoration","Azelia Art N Decorations","PT. Rentalindo","Floretta Maxi Dekorasi","BOGOR TENDA","Aida Decoration","Selaras Decoration","Bengkel Seni CA Creative","Bless the Wedding and Party Decoration","Manteb Decoration","Selaras Dekorsi","Felicia Wedding Flower","SURYA BAKTI WEDDING SOLUTION","D-Three instalation","Toko Bunga Dusty Art","ADAM KARYA design construction","YLPKN","PT TRI REKA DINAMIS Stage3Dimensi","Tania Florist","RespoMarble-Jasa poles marmer","Sanggar Waringin","IB4 Airbrush","AButiq Seragam","Merpati Florist","TRISNAFLORIST","Q-Rent","Karangan Bunga Palembang Sweety Florist","Sweet Dream Sprei iva collection","Mandiri Decoration","PT ARTHAMINDO KARGA INTERNASIONAL","Fazel Kanopi","Syailendra Dekorasi","PT Sapta Sarana Sejahtera"};
    /**
     * Addresses, in the same order as the numbers and names above.
     */
    String[] Wonders3 = new String[]{"Jl Burung Gereja Sapta Marga 1 Kompl Hankam Bl F Jakarta","Kompl Taman Mutiara Laguna Indah Bl C-3/119 Surabaya","Jl Gedong Panjang Ii 14-H Jakarta","Jl Mangga Besar Raya 26 Jakarta","Jl Dharmahusada Indah I/48 Bl L/2 Surabaya","Jl Sultan Iskandarsyah Ii 2 Pasaraya Grande Lt Basement Jakarta","Jl Akasia I Kompl Taman Kedoya Baru Bl B-1/9-10 Jakarta","Kembang Sepatu No 10 Malang Malang","Jl. Sersan Sani No 07. Basuki Rahmat Palembang Palembang","Jl.Raya Candi Mendut No 14 Malang Malang","Jl. Riau 91 Baranangsiang Bogor Timur 16143 Bogor","Jl. Wr. Supratman No. 1 Smarinda Kaltim Samarinda","Bratang Satu 1e No.3 Surabaya","Jl. Toddopuli Vi No.19 Makassar","Jl. Pelita Raya A5/8c Makassar","Jl. Bratang Gede No.99 Surabaya","Bratang Satu 1 E No.3 Surabaya","Jl. Hamid Rusdi 18 (Pertokoan Bek Ang) Malang","Jl. Kelapa, Sapen Gk 1 No.359 Yogyakarta Salatiga","Mangga Besar Ix Gg Badila 1 No 2 Jakarta Barat Jakarta","Cibaduyut Dalam 1 No 20 Bandung","Jl.Mertojoyo Selatan Blok.Q Malang Malang","Jl.Raya Prigen No.390 Kelurahan Prigen,Pasuruan Surabaya","Jl, Abd,Wahab No. 3d Kedaung - Sawangan Depok","De Latinos G6/2, Bsd, Tangerang Tangerang","Jl. Sulaiman No.61 Pesanggrahan Jakarta","Jl. Bunga Srigading 36 Malang","Kp. Cibodas Rt: 02/04 Desa Cibodas Pasirjambu Garut","Jl. Raya Bantar Gebang Km. 10 Bekasi","Jalan Raya Kerobokan, Denpasar Denpasar","Jl.Kayun Pasar Bunga Stand 4c Surabaya","Jl. Jendral Sudirman 589c/148 Palembang Palembang","Jl. Ra. Abusamah Lrg. Kesatria No.53 Rt.70 Rw.02 Pekanbaru","Karang Tengah Ciledug Tangerang","Jl. Alternative Cibubur No 153 Jatisampurna Bekasi Garut","Iec Building Suite 103 Jl. Jatinegara Barat No.166 Jakarta","Lakarsantri Rw.04 Surabaya","Jabung Malang","Jln. Boulevard No 24 Depan Mp, Makassar Makassar"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so onCreateView always finds the list already filled; the
        // fragment is attached here, which lets getActivity() supply the database context.
        initializeList();
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_card, container, false);

        MyRecyclerView = view.findViewById(R.id.cardView);
        MyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // An empty list leaves the RecyclerView without an adapter; with the arrays above it
        // always gets one.
        if ((listitems.size() > 0) & (MyRecyclerView != null)) {
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }
        // Set whether or not an adapter was attached, so the RecyclerView always has a layout
        // manager.
        MyRecyclerView.setLayoutManager(MyLayoutManager);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Clears first, so calling it again rebuilds the list instead of appending duplicates. Each
     * item's isfav is 1 when the database already holds that number and 0 otherwise. For example,
     * if the first number was liked before, item 0 gets isfav 1 and binds with the satisfied icon.
     */
    public void initializeList() {
        listitems.clear();
        for (int i = 0; i < Wonders.length ; i++) {
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            // Every item starts with isturned 0.
            item.setIsturned(0);
            listitems.add(item);
        }
    }

    /**
     * Listeners are attached once per holder and read the text views and adapter position at click
     * time, so they act on whichever item is currently bound.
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
                public void onClick(View view) {
                    // The tag holds the drawable id that onBindViewHolder stored, so a click
                    // depends on the row having been bound first.
                    int id = (int) likeImageView.getTag();
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Records the like in the shared list so that a later rebind of this
                        // position keeps the satisfied icon.
                        listitems.get(getAdapterPosition()).setIsfav(1);

                        // The values come from the bound text views rather than from the list
                        // item, so they match what the row displays.
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        // Inserts only when number, name and address are all non-empty; otherwise
                        // it shows a short toast instead of writing.
                        if(!nomor.equals("") && !nama.equals("") && !alamat.equals(""))
                        {
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(nomor,nama,alamat);
                        }else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }
                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_SHORT);
                        Toast.makeText(getActivity(), titleTextView2.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();
                    } else {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        // Undoes the like in the shared list before the database row is removed.
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView2.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        if(!nomor.equals("") && !nama.equals("") && !alamat.equals(""))
                        {
                            helpher = new DatabaseHelpher(getActivity());
                            // The row is removed by phone number alone, the same key that isSaved
                            // checks in initializeList.
                            helpher.deleteARow(nomor);
                        }else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_CALL starts the call directly instead of opening the dialer, which is
                    // why the CALL_PHONE permission is checked first.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + titleTextView.getText()));
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        // Request code 1; this click ends without placing a call, whatever the
                        // user answers.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                }
            });
        }
    }

    /**
     * Binds rows from the list it is given. The constructor keeps the reference it is passed, so
     * changes the like handler makes through listitems are visible here.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items_info_telepon, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Number, name and address fill the three text views, and the like handler reads them
            // back from there.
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
            // Follows the size of the shared list, 39 entries with the arrays above.
            return list.size();
        }
    }
}
