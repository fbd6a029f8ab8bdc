/*
 * Shows a fixed list of catering contacts as cards in a vertical RecyclerView, where each card can
 * be marked as a favourite or used to call its number. Three parallel string arrays hold the
 * number, name and address for each index. During onCreate, initializeList combines them into
 * WonderModel items and asks DatabaseHelpher whether each number is already saved, so every item
 * starts with a favourite flag that matches the database. onCreateView hands that list to
 * MyAdapter, whose holders show a face icon for the flag. Tapping the icon toggles the flag and
 * inserts or deletes the database row keyed by the number; the other icon places a phone call once
 * CALL_PHONE is granted.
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

public class CardFragment_InfoTeleponKatering extends Fragment {

    RecyclerView MyRecyclerView;
    /**
     * Shared state: the adapter receives this same list object, and the click listeners update
     * items in it by adapter position, so the flags the adapter reads are the ones the clicks
     * change.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    /**
     * Phone numbers; index i in this array and in the two arrays below describes one contact, so
     * all three must stay in the same order, and each needs at least 50 entries because
     * initializeList reads indices 0 to 49.
     */
    String Wonders[] = {"0215482386", "0247615146", "0246717498", "0248444810", "0318955678", "03170074857", "0318051183", "03189661", "0313293813", "0315019491", "0318498315", "0317314376", "0315666148", "0318498533", "0317347434", "0318545669", "0315046555", "0318480539", "0318670765", "0318414579", "0315961506", "0318706398", "0313526128", "0318286632", "0315314291", "0313710152", "0315021430", "0318288538", "0315344231", "0318531909", "0315667038", "0318295564", "0317509266", "0313813775", "0315677997", "0315623118", "0315041248", "0315017344", "02155797619", "0215521265", "0215977140", "02155771977", "0215536872", "0274384263", "0274583004", "0274622607", "0274549454", "02747477388", "0274488607", "02747489577"};
    /**
     * Contact names, in the same index order as the numbers.
     */
    String Wonders2[] = {"Ayu Krisma Catering", "De Lasta Catering", "Defisa Catering", "Della Catering", "Nikimura Catering", "Pelangi Catering & Wedding Service", "Sayogi Katering", "Yaumi Catering", "Ami Catering", "Ami Katering", "An Nur Catering", "Ana Catering", "Andika Catering", "Andika Catering", "PT Aneka Jasa Kosmopolitan", "Aneka Rasa", "Anggrek Bulan Catering", "Anggrek Catering", "PT Angkasa Citra Sarana", "Anie Catering", "Anisa Catering", "Anita Catering", "Anugerah Catering", "Arti Catering", "At Toiyibah Catering", "Avi Snack Banq", "Ayu Catering", "Ayu Mandiri Catering", "Baro Catering", "Barokah Catering", "Betania Katering", "Bintang Catering & Wedding Function", "Bisiwi Catering", "BM Bu Mus Catering", "Boepik Catering", "Bu Harto Catering", "Bu Sri Catering", "Bu Surati Catering", "Payumi Catering", "Rahayu Catering", "Ras Catering", "Tiens Catering & Cake", "Yoenefa Catering", "Catering Bu Wasi", "Catering Salsa", "Cika Catering", "Cita Catering", "Citra Boga Catering", "Denafa Catering", "Difa Catering"};
    /**
     * Addresses, in the same index order as the numbers.
     */
    String Wonders3[] = {"Jl Anggrek Cendrawasih VII Bl K/6 Jakarta", "Jl Gedongsongo Tmr 14 RT 004/01 Semarang", "Jl Sendangguwo Baru V 43 RT 004/06 Semarang", "Jl Wonodri Baru V 8 RT 001/02 Semarang", "Jl Mutiara Citra Asri Bl A-3/8 Sidoarjo", "Perum Magersari Bl K/1 Sidoarjo", "Perum Pd Mutiara BQ/21 Sidoarjo", "Jl Jaksa Agung Suprapto 5 Sidoarjo", "Jl Tl Kumai Tmr 51 Surabaya", "Jl Krukah Slt XII-A 10 Surabaya", "Jl Gadung IV 5 Surabaya", "Jl Darmo Permai Tmr V 16-A Surabaya", "Jl Dr Soetomo 82-84 Surabaya", "Jl Hayam Wuruk I 2 Surabaya", "Jl Raya Kupang Indah 37-39 Surabaya", "Jl Melati 16-A Surabaya", "Jl Upajiwa 19 Surabaya", "Jl Jetis Wetan II 38 Surabaya", "Jl Raya Juanda Surabaya", "Jl Kutisari Utr I 71 Surabaya", "Jl Nginden Bl VI-G/45 Surabaya", "Jl Rungkut Lor Rl III A-13 Surabaya", "Jl Indrapura 151-B Surabaya", "Jl Karang Rejo VI 49 Surabaya", "Jl Tempel Sukorejo V 6-A Surabaya", "Jl Rangkah Besar 16 Surabaya", "Jl Krukah Slt 107 Surabaya", "Jl Pagesangan II-B 23-A Surabaya", "Jl Kranggan VI 39 Surabaya", "Jl Brigjen Katamso 56 RT 02/01 Surabaya", "Jl Pulosari III-J 24 Surabaya", "Jl Dukuh Menanggal IX 27 Surabaya", "Jl Sumput RT 012/02 Surabaya", "Jl Pacar Kembang V E-7 Surabaya", "Jl P Diponegoro 81 Surabaya", "Jl Pakis Wetan II 17 Surabaya", "Jl Ngagel Mulyo I-A 3 Surabaya", "Jl Gubeng Kertajaya V E/27-C Surabaya", "Jl Daan Mogot 16-L Tangerang", "Jl KH Hasyim Ashari 10 Kompl Tu Tangerang", "Kp Jaha 21 RT 001/04 Tangerang", "Jl Pembangunan III Kompl Taman Adiloka Bl A/27 RT 001/15 Tangerang", "Jl Nanas Raya 10 Perumnas I RT 003/04 Tangerang", "Jl Langenastran Lor 10 RT 007/03 Yogyakarta", "Jl Dagen 39-B Yogyakarta", "Jl HOS Cokroaminoto 209-A Yogyakarta", "Jl Jatimulyo TR I RT 018/04 Yogyakarta", "Jl Plemburan 14-A Yogyakarta", "Jl Laksda Adi Sucipto Km 6 Yogyakarta", "Jl BLPP 8 Yogyakarta"};

    /**
     * Replaced with a new DatabaseHelpher on every like or unlike click, just before it is used.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filling the list here means the items exist before onCreateView builds the adapter, and
        // the fragment is already attached, so getActivity() gives DatabaseHelpher a context.
        initializeList();
        // Clears the host activity's title while this fragment is created.
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView = view.findViewById(R.id.cardView);
        // Tells the RecyclerView that item changes do not resize the RecyclerView itself, so it
        // can skip remeasuring itself for them.
        MyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // If the list is empty, no adapter is attached and the RecyclerView shows nothing.
        if ((listitems.size() > 0) & (MyRecyclerView != null)) {
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }
        MyRecyclerView.setLayoutManager(MyLayoutManager);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void initializeList() {
        // Clearing first keeps repeated calls from appending a second copy of the contacts.
        listitems.clear();
        // The count is fixed at 50 rather than taken from the arrays, so a shorter array throws
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < 50; i++) {
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // Looks up the number in the database; for example, a number liked in an earlier
            // session makes this item start with isfav 1, so its card shows the satisfied icon.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            // Every item starts with isturned 0.
            item.setIsturned(0);
            listitems.add(item);
        }
    }

    /**
     * Keeps a reference to the list it is given rather than a copy, so changes made through
     * listitems show up on the next bind.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public CardFragment_InfoTeleponKatering.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items_info_telepon, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The number, name and address are bound to the first, second and third text views;
            // the click handlers read them back in that order, so the number must stay in
            // titleTextView.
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
     * Declared as an inner class so its listeners can reach listitems, helpher, getActivity(),
     * startActivity() and requestPermissions() on the fragment.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTextView, titleTextView2, titleTextView3;
        public ImageView likeImageView, shareImageView;

        public MyViewHolder(View v) {
            super(v);
            titleTextView = v.findViewById(R.id.titleTextView);
            titleTextView2 = v.findViewById(R.id.titleTextView2);
            titleTextView3 = v.findViewById(R.id.titleTextView3);
            likeImageView = v.findViewById(R.id.likeImageView);
            shareImageView = v.findViewById(R.id.shareImageView);

            // The listener is attached once per holder and reads the tag and text at click time,
            // so it still acts on the right card after the holder is reused for another position.
            likeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the drawable currently shown, which marks the liked state
                    int id = (int) likeImageView.getTag();
                    // The dissatisfied icon means "not liked", so this branch marks the item as
                    // liked; the tag is changed together with the image so the next tap takes the
                    // other branch.
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Storing the flag on the model keeps the satisfied icon when this card is
                        // bound again after scrolling.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();

                        // Writes to the database only when the number, name and address are all
                        // non-empty; otherwise it shows a "no data" toast.
                        if (!(nomor.equals("")) && !(nama.equals("")) && !(alamat.equals(""))) {
                            helpher = new DatabaseHelpher(getActivity());
                            // Saves the row; the number is the key that isSaved and deleteARow
                            // look up later.
                            helpher.insertIntoDB(nomor, nama, alamat);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }
                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_SHORT);
                        // Shows a confirmation toast that includes the contact's name.
                        Toast.makeText(getActivity(), titleTextView2.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any other tag, in practice the satisfied icon, means the item is liked,
                        // so this branch un-likes it.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView2.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();

                        if (!(nomor.equals("")) && !(nama.equals("")) && !(alamat.equals(""))) {
                            helpher = new DatabaseHelpher(getActivity());
                            // Removes the saved row by phone number, which undoes the earlier
                            // insert.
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
                    // why the CALL_PHONE check below is needed.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // Builds a tel: URI from the number shown in the first text view of the card
                    // that was tapped.
                    callIntent.setData(Uri.parse("tel:" + titleTextView.getText()));
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        // Asks for the permission with request code 1; this branch does not place
                        // the call, so after granting, the user has to tap again.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                }
            });
        }
    }
}
