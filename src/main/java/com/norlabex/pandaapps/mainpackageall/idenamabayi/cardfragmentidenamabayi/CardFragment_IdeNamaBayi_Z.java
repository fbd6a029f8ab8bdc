/*
 * Shows 25 baby names beginning with Z as cards. Each card has the name, its meaning and a gender,
 * and the user can like a card, which saves it to a local database, or share it as text. onCreate
 * fills listitems from three parallel arrays, with each entry's like flag taken from whether
 * isSaved returns true for its name. onCreateView hands the same list to MyAdapter on a vertical
 * RecyclerView. The adapter binds each WonderModel to a MyViewHolder and puts the like drawable id
 * in the icon's tag. A like click reads that tag, decides between insert and delete, and updates
 * the tag, icon and model together so a rebound row shows the new state.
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

public class CardFragment_IdeNamaBayi_Z extends Fragment {
    /**
     * Set in onCreateView, so it refers to the current view hierarchy only while the fragment has
     * a view.
     */
    RecyclerView MyRecyclerView;
    /**
     * The single list shared by initializeList, the adapter and the click handlers; the adapter
     * holds this same object, not a copy.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();

    /**
     * Name column: the entry at index i pairs with index i of Wonders2 and Wonders3, and all three
     * arrays must hold at least 25 entries because initializeList reads indices 0 to 24.
     */
    String Wonders[] = {
            "Za",
            "Zaa",
            "Zaafarani",
            "Zaahidah",
            "Zaahir",
            "Zaahira",
            "Zaahirah",
            "Zaahiy",
            "Zaahiyah",
            "Zaakiyah",
            "Zaara",
            "Zabadi",
            "Zabd",
            "Zabdan",
            "Zabdi",
            "Zabreena",
            "Zabrina",
            "Zabrinia",
            "Zabrinna",
            "Zabryna",
            "Zabyer",
            "Zac",
            "Zaccaria",
            "Zacchaeus",
            "Zach",

    };

    /**
     * Meaning for the name at the same index, shown in the second text view and used as the share
     * text.
     */
    String Wonders2[] = {
            "Cahaya",
            "Wajah yang elok (bentuk lain dari zaahiy)",
            "Wangi",
            "Wanita yang bersungguh-sungguh",
            "Tidak mencintai hal – hal duniawi",
            "Tamu",
            "Berkilauan",
            "Wajah yang elok",
            "Indah, berseri",
            "Baik, tumbuh",
            "Bunga yang cantik",
            "Keharumanku",
            "Raja pemberi",
            "Hadiah, pemberian",
            "Hadiah dari tuhan",
            "(bentuk lain dari zabrina) ratu",
            "Ratu",
            "(bentuk lain dari zabrina) ratu",
            "(bentuk lain dari zabrina) ratu",
            "(bentuk lain dari zabrina) ratu",
            "Cerah dan cemerlang",
            "Cenderung melihat sisi positif. ekspresif, ceria.",
            "Peringatan akan tuhan atau raja",
            "Bersih dan sempurna",
            "Empati dan baik. ",
    };

    /**
     * Gender label for the name at the same index, shown in the third text view and saved with a
     * liked name.
     */
    String Wonders3[] = {
            "Boy",
            "Boy",
            "Boy",
            "Girl",
            "Boy",
            "Girl",
            "Girl",
            "Boy",
            "Girl",
            "Girl",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Girl",

    };

    /**
     * A new helper is created on each like or unlike click and assigned here before use.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public CardFragment_IdeNamaBayi_Z() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the list is full by the time the adapter is created;
        // getActivity() is non-null once the fragment is attached.
        initializeList();
        // Sets an empty title on the host activity each time this fragment is created.
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView = view.findViewById(R.id.cardView);
        // Item contents may change, but the count stays at 25, so the RecyclerView does not need
        // to re-measure itself.
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Once onCreate has run, initializeList has added 25 items, so the adapter is attached
        // here.
        if (listitems.size() > 0 & MyRecyclerView != null) {
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }
        // The layout manager was configured as vertical above, so the cards scroll top to bottom.
        MyRecyclerView.setLayoutManager(MyLayoutManager);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Clearing first keeps repeated calls from adding duplicates; with a bound of 25, a shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    public void initializeList() {
        listitems.clear();
        // For example, at i = 3 the item pairs Wonders[3], Wonders2[3] and Wonders3[3] into one
        // card.
        for (int i = 0; i < 25; i++) {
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
     * Inner, non-static class, giving the click listeners access to the fragment's listitems,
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
                    // Casts the tag to the drawable id stored by onBindViewHolder; that id alone
                    // tells whether the row is currently liked.
                    int id = (Integer) likeImageView.getTag();
                    // An unliked row becomes liked: the icon, tag and model switch to the
                    // satisfied drawable and isfav 1, then the row is written to the database.
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // getAdapterPosition() finds this holder's current item, so the flag lands
                        // on the right model even after the view has been recycled.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();

                        //========================== SQLITE START ===========================//


                        String name = titleTextView.getText().toString();
                        // Values are read from the bound text views, so the stored row matches
                        // what the card shows.
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        // Writes only when name, meaning and gender are all non-empty; if one is
                        // empty the visual like stays but nothing is saved, and a no-data toast is
                        // shown.
                        if (!name.equals("") && !arti.equals("") && !gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // Stores all three fields; the name is the value that isSaved and
                            // deleteARow are later called with.
                            helpher.insertIntoDB(name, arti, gender);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }

                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);

                    } else {
                        // A liked row becomes unliked: the icon, tag and model switch back to the
                        // dissatisfied drawable and isfav 0, then the saved row is removed.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        //========================== SQLITE START ===========================//


                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        if (!name.equals("") && !arti.equals("") && !gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // The delete is keyed by name only, so the meaning and gender matter
                            // here just for the emptiness check.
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
                    // Plain-text ACTION_SEND shown through a chooser; the subject adds the name
                    // and the body lists the name and its meaning, each on its own line.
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
     * Adapter over the fragment's shared list; binding reads each WonderModel's three texts and
     * isfav flag.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;

        /**
         * Stores the given list object directly, so later changes to listitems are what this
         * adapter shows.
         */
        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent
            // still supplies layout params.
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
            // Equals the size of the shared list, 25 after initializeList.
            return list.size();
        }

    }

}
