/*
 * Shows a vertical list of 16 cards, each with a title, a cover image, a like icon and a share
 * icon. onCreate fills listitems from the parallel Wonders and Images arrays. onCreateView builds
 * the RecyclerView and hands that same list to MyAdapter, which binds each entry into a
 * MyViewHolder. The like icon flips the entry's isfav flag in listitems, so the state survives
 * view recycling because each bind reads it again. The share icon opens one of sixteen detail
 * activities, picked by the card's position.
 */
package com.norlabex.pandaapps.cardfragmentall.cardfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K10T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K11T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K12T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K13T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K14T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K15T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K16T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K1T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K2T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K3T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K4T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K5T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K6T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K7T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K8T3Activity;
import com.norlabex.pandaapps.mainpackageall.moduloffline.kehamilan.keluhantmtiga.K9T3Activity;

import java.util.ArrayList;

public class CardFragmentTiga extends Fragment {

    /**
     * Backing list used by initializeList, the adapter and the like handler. The adapter keeps
     * this same reference, so values written on a like click are what later binds read.
     */
    ArrayList<WonderModel> listitems = new ArrayList<WonderModel>();
    RecyclerView MyRecyclerView;
    /**
     * Card titles, matched by index to Images. Index i also selects the detail activity
     * K(i+1)T3Activity in the share handler, so the titles, the images and the share branches must
     * stay in the same order.
     */
    String[] Wonders = {
            "Konstipasi",
            "Kram Kaki",
            "Nyeri Perut Bagian Bawah",
            "Mudah Lelah",
            "Mual Muntah",
            "Sering Berkemih",
            "Sesak",
            "Heart Burn",
            "Bengkak",
            "Pendarahan Kemaluan",
            "Keluar Cairan Ketuban",
            "Pusing",
            "Gerakan Janin Berkurang",
            "Nyeri Punggung",
            "Anemia",
            "Hipertensi"

    };
    /**
     * Drawable ids for the card covers, one for each title in Wonders at the same index. Both
     * arrays hold 16 entries, which is the bound initializeList loops to.
     */
    int[] Images = {
            R.drawable.perutbawah,
            R.drawable.kram,
            R.drawable.perutbawah,
            R.drawable.mudahlelah,
            R.drawable.mualsatu,
            R.drawable.wc,
            R.drawable.sesak,
            R.drawable.heartburn,
            R.drawable.bengkak,
            R.drawable.darah,
            R.drawable.ketuban,
            R.drawable.pusing,
            R.drawable.janin,
            R.drawable.punggung,
            R.drawable.anemia,
            R.drawable.hipertensi

    };
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the model list before onCreateView needs it for the adapter.
        initializeList();
        // Sets the host activity's title to empty text.
        getActivity().setTitle("");
    }

    /**
     * Runs after onCreate, so listitems is already filled when the adapter is created here.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView = view.findViewById(R.id.cardView);
        // Tells RecyclerView that its own size does not depend on the adapter contents, so it can
        // skip some relayout when items change.
        MyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(this.getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter is set only when initializeList has produced entries; with an empty list no
        // adapter is attached.
        if (listitems.size() > 0 & MyRecyclerView != null) {
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }
        // A vertical LinearLayoutManager stacks the cards one per row.
        MyRecyclerView.setLayoutManager(MyLayoutManager);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Rebuilds listitems from scratch, and clear() keeps a repeat call from doubling the list.
     * Each pass pairs Wonders[i] with Images[i]; for example, i = 1 gives the title "Kram Kaki"
     * with R.drawable.kram. Every entry starts with isfav and isturned set to 0. The fixed bound
     * 16 must match both array lengths, or the loop either throws ArrayIndexOutOfBoundsException
     * or leaves entries out.
     */
    public void initializeList() {
        listitems.clear();
        for (int i = 0; i < 16; i++) {
            WonderModel obj = new WonderModel();
            obj.setCardName(Wonders[i]);
            obj.setImageResourceId(Images[i]);
            obj.setIsfav(0);
            obj.setIsturned(0);
            listitems.add(obj);
        }
    }

    /**
     * Holds the four views of one recycle_items row and wires their click handlers once, when the
     * holder is created. The handlers read the holder's position at click time, so a recycled
     * holder acts on whatever entry it is bound to now.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTextView;
        public ImageView coverImageView;
        public ImageView likeImageView;
        public ImageView shareImageView;

        public MyViewHolder(View v) {
            super(v);
            titleTextView = v.findViewById(R.id.titleTextView);
            coverImageView = v.findViewById(R.id.coverImageView);
            likeImageView = v.findViewById(R.id.likeImageView);
            shareImageView = v.findViewById(R.id.shareImageView);

            likeImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The tag holds the like state shown. The unboxing cast needs a
                    // non-null Integer, which onBindViewHolder always sets before the holder can
                    // be clicked.
                    int id = (Integer) likeImageView.getTag();
                    // If the unliked icon is showing, the click likes the entry: it swaps the icon
                    // and tag to the satisfied drawable and sets isfav to 1 on the entry at this
                    // holder's adapter position. Otherwise it undoes all three.
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {

                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        // The toast repeats the title currently bound to this row, followed by a
                        // fixed suffix.
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();

                    } else {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    // Each branch maps position p to K(p+1)T3Activity; for example, position 9
                    // opens K10T3Activity. The checks are separate ifs, so only the matching
                    // branch runs, and a position outside 0 to 15 starts nothing.
                    if(getPosition() == 0){
                        // The Intent is built from the application context, while the toast uses
                        // the clicked view's context.
                        startActivity(new Intent(getActivity().getApplicationContext(), K1T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Konstipasi" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 1){
                        startActivity(new Intent(getActivity().getApplicationContext(), K2T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Kram Kaki" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 2){
                        startActivity(new Intent(getActivity().getApplicationContext(), K3T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Nyeri Perut Bagian Bawah" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 3){
                        startActivity(new Intent(getActivity().getApplicationContext(), K4T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Mudah Lelah" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 4){
                        startActivity(new Intent(getActivity().getApplicationContext(), K5T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Mual Muntah" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 5){
                        startActivity(new Intent(getActivity().getApplicationContext(), K6T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Sering Berkemih" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 6){
                        startActivity(new Intent(getActivity().getApplicationContext(), K7T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Sesak" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 7){
                        startActivity(new Intent(getActivity().getApplicationContext(), K8T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Heart Burn" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 8){
                        startActivity(new Intent(getActivity().getApplicationContext(), K9T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Bengkak" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 9){
                        startActivity(new Intent(getActivity().getApplicationContext(), K10T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Pendarahan" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 10){
                        startActivity(new Intent(getActivity().getApplicationContext(), K11T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Keluar Cairan Ketuban" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 11){
                        startActivity(new Intent(getActivity().getApplicationContext(), K12T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Pusing" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 12){
                        startActivity(new Intent(getActivity().getApplicationContext(), K13T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Gerakan Janin Berkurang" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 13){
                        startActivity(new Intent(getActivity().getApplicationContext(), K14T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Nyeri Punggung" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 14){
                        startActivity(new Intent(getActivity().getApplicationContext(), K15T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Anemia" , Toast.LENGTH_SHORT).show();}
                    if(getPosition() == 15){
                        startActivity(new Intent(getActivity().getApplicationContext(), K16T3Activity.class));
                        Toast.makeText(v.getContext(), "Lihat Lebih Detail Tentang Hipertensi" , Toast.LENGTH_SHORT).show();}
                }
            });
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        /**
         * The same list object passed in by onCreateView, not a copy, so like changes written
         * through listitems show up here.
         */
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from recycle_items without attaching it. MyViewHolder looks up
            // its child views once here rather than on every bind.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items, parent, false);
            return new MyViewHolder(view);
        }


        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The title, cover and like icon are all reset on every bind, because a recycled
            // holder still shows the previous entry's values.
            holder.titleTextView.setText(list.get(position).getCardName());
            holder.coverImageView.setImageResource(list.get(position).getImageResourceId());
            // The cover's drawable id is also stored on the view as its tag.
            holder.coverImageView.setTag(list.get(position).getImageResourceId());
            // The tag and the icon show the item's like state; the like click reads the tag.
            int like = list.get(position).getIsfav() == 1 ? R.drawable.ic_action_sentiment_very_satisfied : R.drawable.ic_action_sentiment_very_dissatisfied;
            holder.likeImageView.setTag(like);
            holder.likeImageView.setImageResource(like);
        }

        @Override
        public int getItemCount() {
            // This is sixteen once initializeList has run.
            return list.size();
        }
    }

}
