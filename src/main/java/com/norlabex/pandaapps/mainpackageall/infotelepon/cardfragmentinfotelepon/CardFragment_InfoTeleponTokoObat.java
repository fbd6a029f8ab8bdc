/*
 * Builds a fixed list of 20 contact entries (phone number, name, address) and shows them as cards
 * in a vertical RecyclerView. Liking a card stores it through DatabaseHelpher, and unliking it
 * deletes the stored row by number. Another icon calls the number after a run-time permission
 * check. onCreate fills listitems before onCreateView passes that same list to MyAdapter. The view
 * holders then change items in place, so the isfav flag, the icon tag and the database row stay in
 * step.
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

public class CardFragment_InfoTeleponTokoObat extends Fragment {

    /**
     * Null until onCreateView assigns it.
     */
    RecyclerView MyRecyclerView;
    /**
     * Shared by reference with MyAdapter, so a holder's setIsfav through listitems is what the
     * adapter shows on the next bind.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    List<DatabaseModel> dbList;
    /**
     * Overwritten with a new DatabaseHelpher on each like or unlike tap.
     */
    DatabaseHelpher helpher;
    /**
     * Row i is made of Wonders[i] (number), Wonders2[i] (name) and Wonders3[i] (address); the loop
     * needs at least 20 entries in each. The number is the key used by isSaved and deleteARow.
     * Indexes 1 and 2 hold the same number, so liking or unliking one affects the stored state
     * that the other row reads on the next initializeList.
     */
    String[] Wonders = {"081564838168","082127138546","082127138546","0227271428","0222507322","0227567260","0227561098","0224238291","0614152262","0617368058","0616850138","0248315495","02159494077","02155653226","0215928437","02188343586","0778322345","02133364376","02182438598","02269747045"};
    String[] Wonders2 = {"Ultra Mangosteen Jus Kulit Manggisk","Dragon Noni Obat Kolesterol","Powerman Coffee","Toko Cicadas","Toko Hikmah Jaya","Rarika Toko Obat","Toko Sausan Nabila","Toko Sentral","Toko Aling","Toko Aman","Toko Buhan","CV Eng Thay Hoo","Toko Ananda","Toko Berkah","Toko Guna Sehat","Toko Reza","CV Zaki Rabbanii","Toko Obat Kasih","Toko Obat Herbal Bekasi Grosir Dan Eceran","TOKO VIOLA"};
    String[] Wonders3 = {"Jl. Pangeran Cakrabuana no. 201 Sumber Kabupaten Cirebon 45171 Cirebon","Jl. Pangeran Cakrabuana no. 201 Sumber Kabupaten Cirebon 45171 Cirebon","Jl. Pangeran Cakrabuana no. 201 Sumber Kabupaten Cirebon 45171 Cirebon","Jl Jend A Yani 559 RT 001/03 Bandung","Jl Surapati 123 RT 010/01 Bandung","Jl Saturnus Tgh 6 Kompl Margahayu Raya Indah Bandung","Jl Ciwastra 188 Bandung","Jl Suniaraja 88 Bandung","Jl IR H Juanda 5 Medan","Jl Asia Bl F/358 Medan","Jl Kom L Yos Sudarso 13 Medan","Jl Tumpang 5 Semarang","Kompl Binong Permai Bl B-14/4 RT 007/02 Tangerang","Psr Malabar Bl A/28 RT 001/02 Tangerang","Jl Raya Kota Bumi Ruko Kota Bumi Bl CS-5/14-A Tangerang","Jl Niaga Pert Bekasi Bl C/11 Bekasi","Ruko Cipta Puri Bl Cc/4 Batam","Bukit Wijaya Kusuma Blok K3 No.20 Jonggol Bekasi","Jalan Makrik No 23 Rt 01/05 Kp Rawa Roko Rawa Lumb Bekasi","Jl.Raya Barat No.587a Cimahi Garut"};

    /**
     * Required public no-argument constructor for framework recreation of the fragment.
     */
    public CardFragment_InfoTeleponTokoObat() {
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after attachment and before onCreateView, because initializeList needs
        // getActivity() and the adapter needs a filled list.
        initializeList();
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager adds the returned view.
        View view = inflater.inflate(R.layout.fragment_card, container, false);

        MyRecyclerView = view.findViewById(R.id.cardView);
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // An adapter is set only for a non-empty list; otherwise the view stays blank.
        if(listitems.size()>0 & MyRecyclerView !=null){
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }
        MyRecyclerView.setLayoutManager(MyLayoutManager);
        return view;

    }
    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    /**
     * Binds listitems entries to card rows one to one by position.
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
            // The number shown in titleTextView is read back on each tap as the database key and
            // the call target.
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
     * Listeners are installed once per holder. Because holders are recycled, the handlers take the
     * row's data from the current text views and getAdapterPosition() when tapped.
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
                    // The Integer drawable id stored as the tag in onBindViewHolder is the toggle
                    // state: dissatisfied means not yet liked.
                    int id = (int) likeImageView.getTag();
                    if(id == R.drawable.ic_action_sentiment_very_dissatisfied){
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Keeps the model in step with the icon, so a recycled row rebinds with
                        // the right state.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        // All three fields must be non-empty for the insert. If one is empty, only
                        // the toast appears, but the icon and flag are already switched.
                        if ((!nomor.equals(""))&& (!nama.equals(""))&&(!alamat.equals(""))) {
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(nomor, nama, alamat);
                        }else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
                        }
                        Toast.makeText(getActivity(),"Tersimpan",Toast.LENGTH_SHORT);
                        Toast.makeText(getActivity(),titleTextView2.getText()+" Disukai Bunda",Toast.LENGTH_SHORT).show();
                    }
                    else{
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        // Clearing isfav here is what makes a later rebind show the dissatisfied
                        // icon.
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(),titleTextView2.getText()+" Tidak Disukai Bunda",Toast.LENGTH_SHORT).show();
                        String nomor = titleTextView.getText().toString();
                        String nama = titleTextView2.getText().toString();
                        String alamat = titleTextView3.getText().toString();
                        if ((!nomor.equals(""))&& (!nama.equals(""))&&(!alamat.equals(""))) {
                            helpher = new DatabaseHelpher(getActivity());
                            // Removes the stored row matching this number; the name and address
                            // only gate the call.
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
                    // ACTION_CALL dials without opening the dialer UI and needs CALL_PHONE. For
                    // row 3, the data becomes "tel:0227271428".
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:"+titleTextView.getText()));
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(callIntent);
                    } else {
                        // Only requests the permission with code 1; no call is placed on this tap.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                }
            });

        }
    }
    /**
     * Clearing first keeps a repeated call from doubling the 20 rows. An item starts liked when its
     * number is saved, and not turned.
     */
    public void initializeList(){
        listitems.clear();
        // A fixed 20-row bound, so every array needs at least 20 entries or this loop throws
        // ArrayIndexOutOfBoundsException.
        for(int i=0;i<20;i++){
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // Builds a DatabaseHelpher per row from getActivity(), so this method depends on the
            // fragment being attached.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);
            listitems.add(item);
        }
    }
}
