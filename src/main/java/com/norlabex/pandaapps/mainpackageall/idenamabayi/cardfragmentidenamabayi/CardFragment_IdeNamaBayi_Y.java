/*
 * Shows 21 baby names beginning with Y as cards. Each card has the name, its meaning and a gender,
 * and the user can like or share it. onCreate builds listitems from three parallel arrays and
 * marks an entry liked when the database helper's isSaved returns true for its name. onCreateView
 * then gives that same list to MyAdapter inside a vertical RecyclerView. MyAdapter binds each
 * WonderModel to a MyViewHolder and stores the like drawable id in the icon's tag. A like click
 * reads that tag to choose between inserting and deleting the name's row, then flips the tag, the
 * icon and the model's isfav together.
 */
package com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi;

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
import com.norlabex.pandaapps.mainpackageall.idenamabayi.calonnamabayi.DatabaseHelpher;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.calonnamabayi.DatabaseModel;

import java.util.ArrayList;
import java.util.List;

public class CardFragment_IdeNamaBayi_Y extends Fragment {
    /**
     * Assigned in onCreateView from the inflated layout, so it is only valid while the fragment
     * has a view.
     */
    RecyclerView MyRecyclerView;
    /**
     * Filled by initializeList and given by reference to MyAdapter, so setIsfav calls made in
     * click handlers are seen when a row is bound again.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();

    /**
     * Index i here lines up with index i in Wonders2 and Wonders3, and initializeList reads
     * indices 0 to 20, so all three arrays need at least 21 entries.
     */
    String Wonders[] = {

            "Yǎ",
            "Ya akove",
            "Ya el",
            "Yaafi",
            "Yaafi’ah",
            "Yaakov",
            "Yaaquutah",
            "Yaasiin",
            "Yaasir",
            "Yaba",
            "Yabes",
            "Yabil",
            "Yachi",
            "Yachne",
            "Yadav",
            "Yadavendra",
            "Yadi",
            "Yadie",
            "Yadin",
            "Yael",
            "Yafeu",

    };

    /**
     * Meaning for the name at the same index in Wonders, shown in the second text view.
     */
    String Wonders2[] = {

            "Bersyukur",
            "Ditempatkan",
            "Kambing",
            "Terhormat",
            "Tinggi, muda",
            "Yang menggantikan",
            "Batu permata warna-warni",
            "Ayat pertama surat yaasiin",
            "Orang yang mudah",
            "Perjalanan yang melelahkan",
            "Yang berdoa kepada tuhan",
            "Bijaksana, pemberi ampun",
            "Delapan ribu",
            "Anggun",
            "Julukan dari krisna",
            "Dewa krishna",
            "Bijaksana",
            "Kebahagiaan, kehormatan dan pernikahan",
            "Pertapa",
            "Kambing gunung",
            "Berani",
    };

    /**
     * Gender label for the name at the same index, shown in the third text view and saved along
     * with a liked name.
     */
    String Wonders3[] = {

            "Girl",
            "Girl",
            "Girl",
            "Boy",
            "Girl",
            "Boy",
            "Boy",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Girl",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Girl",
            "Boy",
    };

    /**
     * Replaced by a new helper on every like or unlike click before it is used.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public CardFragment_IdeNamaBayi_Y() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is built before any view exists so onCreateView can attach the adapter right
        // away; getActivity() must be non-null here, which holds once the fragment is attached.
        initializeList();
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView = view.findViewById(R.id.cardView);
        // The item count never changes after the list is built, so the RecyclerView can skip
        // re-measuring itself when item contents change.
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // initializeList adds 21 items, so after onCreate this branch sets the adapter.
        if (listitems.size() > 0 & MyRecyclerView != null) {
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
     * clear() first means a repeated call rebuilds the list instead of doubling it; the bound of
     * 21 must not exceed any array's length, or indexing throws ArrayIndexOutOfBoundsException.
     */
    public void initializeList() {
        listitems.clear();
        for (int i = 0; i < 21; i++) {
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // A card starts liked when its name is saved, and not turned.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);
            listitems.add(item);
        }
    }



    /**
     * An inner, non-static class, so its listeners can reach the fragment's listitems,
     * getActivity() and startActivity().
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
                public void onClick(View v) {
                    // The tag holds the drawable id that onBindViewHolder sets before a row is
                    // shown; it is the only like state this click checks.
                    int id = (Integer) likeImageView.getTag();
                    // Unliked to liked: update the icon, its tag and the model at this row's
                    // adapter position, then save the row.
                    if(id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Writing to the shared model keeps the liked state when this view is
                        // recycled, because onBindViewHolder reads isfav.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText() +" Disukai Bunda", Toast.LENGTH_SHORT).show();

                        //========================== SQLITE START ===========================//


                        String name = titleTextView.getText().toString();
                        // The texts are read back from the views, so the stored values match what
                        // onBindViewHolder put on screen.
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        // The row is stored only if all three texts are non-empty; otherwise the
                        // icon and the model stay flipped but nothing is written, and a no-data
                        // toast appears.
                        if(!name.equals("") && !arti.equals("") && !gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // The name passed here is the same value that isSaved and deleteARow
                            // are later called with.
                            helpher.insertIntoDB(name, arti, gender);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }

                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);

                    } else {
                        // Liked to unliked: revert the icon, its tag and the model, then remove
                        // the saved row.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText() +" Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        //========================== SQLITE START ===========================//


                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        if(!name.equals("") && !arti.equals("") && !gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // Deletion is keyed by name alone; the meaning and gender are read
                            // only for the emptiness check above.
                            helpher.deleteARow(name);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }

                        Toast.makeText(getActivity(), "Terhapus", Toast.LENGTH_LONG);

                    }

                }
            });

            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A plain-text ACTION_SEND is wrapped in a chooser so the user picks the
                    // target app; the subject and body carry this row's name and meaning.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP" + titleTextView.getText());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "NAMA BAYI : " + titleTextView.getText() + "\nARTI NAMA : "
                            + titleTextView2.getText() + "\nDownload Aplikasi PANDA App di https://babynames.example/");
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });

        }

    }


    /**
     * Keeps the fragment's listitems by reference, so model changes made in the view holder are
     * visible here.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;
        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself; passing parent
            // still gives the view its layout params.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_nama_bayi, parent, false);
            return new MyViewHolder(view);
        }
        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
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
            // Always equals the list's size, 21 after initializeList.
            return list.size();
        }

    }

}
