/*
 * Shows a fixed list of 26 name cards in a vertical RecyclerView and lets the user like, unlike or
 * share each one. In onCreate, initializeList builds WonderModel items from three parallel arrays
 * and reads each card's liked state from DatabaseHelpher; onCreateView then hands that same
 * listitems list to MyAdapter. MyAdapter binds each item into a MyViewHolder and stores the like
 * icon's drawable id as the view's tag. The holder's click listener reads that tag to choose
 * between inserting the card's three texts into the database and deleting the row by name. It also
 * updates the shared item, so a later rebind shows the new state.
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

public class CardFragment_IdeNamaBayi_S extends Fragment {

    /**
     * Assigned in onCreateView from the inflated fragment_card layout; it stays null until then.
     */
    RecyclerView MyRecyclerView;
    /**
     * Shared by initializeList, MyAdapter and the like listener, so a favourite flag changed here
     * is what the adapter shows on the next bind.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    /**
     * Replaced with a new DatabaseHelpher on each like or unlike that passes the empty-text check.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    /**
     * Card names. Index i here, in Wonders2 and in Wonders3 together make card i, so all three
     * arrays must keep the same order and hold at least the 26 entries that initializeList reads.
     */
    String[] Wonders = new String[]{
            "Sa'ad",
            "Sa'adiyatul",
            "Sa'dah",
            "Saa",
            "Saa-id",
            "Saabiq",
            "Saabiqah",
            "Saad",
            "Saadi",
            "Saadya",
            "Saahirah",
            "Saaid",
            "Saajid",
            "Saajidah",
            "Saalim",
            "Saalimah",
            "Saamiy",
            "Saamiyah",
            "Saanjh",
            "Saaqib",
            "Saarah",
            "Saarik",
            "Saatirah",
            "Saba",
            "Saba",
            "Sabaah"
    };

    /**
     * Second text of each card, shown in titleTextView2 and sent after "ARTI NAMA" when the card
     * is shared.
     */
    String[] Wonders2 = new String[]{
            "Kebahagiaan",
            "Beruntung",
            "Kebahagiaan",
            "Dewa alam",
            "Pemimpin",
            "Lebih dahulu dari yang lain",
            "Yang terdahulu",
            "Bahagia",
            "Bijak dan cerdas",
            "Penolong tuhan",
            "Rembulan",
            "(bentuk lain dari sa'id) bahagia",
            "Orang yang bersujud kepada allah",
            "Yang bersujud",
            "Orang yang selamat",
            "Terhindar dari bahaya",
            "Berperawakan tinggi",
            "Terhormat",
            "Sore hari",
            "Bintang",
            "Putri",
            "Salah satu jenis burung",
            "Istri yang menutup aib suaminya",
            "Pagi hari",
            "Sangat menarik. cerdas, berjiwa petualang. ramah, namun pemalu. ",
            "(bentuk lain dari saba) pagi hari"
    };

    /**
     * Third text of each card, shown in titleTextView3 and stored as the third value on a like.
     */
    String[] Wonders3 = new String[]{
            "Boy",
            "Girl",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Girl",
            "Girl",
            "Boy",
            "Boy",
            "Girl",
            "Boy",
            "Girl",
            "Boy",
            "Girl",
            "Boy",
            "Girl",
            "Girl",
            "Boy",
            "Girl",
            "Boy",
            "Girl"
    };


    public CardFragment_IdeNamaBayi_S() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so the list and its saved-state lookups exist before any view is made;
        // the clear() in initializeList keeps a second call from doubling the list.
        initializeList();
        // Clears the host activity's title while this fragment is created.
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_card, container, false);

        MyRecyclerView = view.findViewById(R.id.cardView); // Assigns the RecyclerView Object to the XML View

        MyRecyclerView.setHasFixedSize(true);//Size doesn't change with content

        // A vertical linear layout puts one card per row, from top to bottom.
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        // When the list is empty no adapter is attached, and the RecyclerView shows nothing.
        if (listitems.size() > 0 & MyRecyclerView != null) {
            MyRecyclerView.setAdapter(new MyAdapter(listitems)); //Sets the data of the RecyclerView List
        }

        MyRecyclerView.setLayoutManager(MyLayoutManager);

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Holds one card row's views and handles its like and share clicks; as an inner class it
     * reaches the fragment's listitems and getActivity().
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
            likeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is the drawable id set by onBindViewHolder or by an earlier click,
                    // so it matches the icon on screen. For example, a bound unliked card carries
                    // the very_dissatisfied id, so the click takes the like branch.
                    int id = (int) likeImageView.getTag();
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // getAdapterPosition maps this holder back to its item, so the flag is
                        // kept when the view is recycled for another card.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String currentNameDB = titleTextView.getText().toString();
                        String currentArtiDB = titleTextView2.getText().toString();
                        String currentGenderDB = titleTextView3.getText().toString();

                        // Saves only when all three texts are non-empty. If any is empty, the icon
                        // and the flag still change but the database does not, and a "Tidak Ada
                        // Data" toast shows.
                        if (!currentNameDB.equals("") && !currentArtiDB.equals("") && !currentGenderDB.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // Stores the name, second and third texts as one row. Because isSaved
                            // in initializeList looks the card up by this name, the card reopens
                            // liked.
                            helpher.insertIntoDB(currentNameDB, currentArtiDB, currentGenderDB);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }
                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);
                    } else {
                        // The unlike branch mirrors the like branch: the tag and icon go back to
                        // very_dissatisfied and the flag goes back to 0.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String currentNameDB = titleTextView.getText().toString();
                        String currentArtiDB = titleTextView2.getText().toString();
                        String currentGenderDB = titleTextView3.getText().toString();

                        if (!currentNameDB.equals("") && !currentArtiDB.equals("") && !currentGenderDB.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // Only the name is passed, so the name text is what ties this delete
                            // to the earlier insert and to the isSaved lookup.
                            helpher.deleteARow(currentNameDB);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }
                        Toast.makeText(getActivity(), "Terhapus", Toast.LENGTH_LONG);
                    }
                }
            });

            // Sends the card's name and second text as plain text through the system chooser,
            // which lets the user pick the receiving app.
            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Share Intent
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP" + titleTextView.getText());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "NAMA BAYI : " + titleTextView.getText() +
                            "\nARTI NAMA : " + titleTextView2.getText() +
                            "\nDownload Aplikasi PANDA App di https://babynames.example/");
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });
        }

    }

    /**
     * Keeps a reference to the list it is given rather than a copy, so the like listener's changes
     * to listitems are what it binds.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private ArrayList<WonderModel> list;


        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from recycle_items_nama_bayi with attachToRoot false, because
            // the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items_nama_bayi, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // The three texts come from the item's fields in the order initializeList filled them.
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
            // The count is the list size, which is 26 after initializeList.
            return list.size();
        }
    }

    /**
     * Rebuilds listitems from the three arrays, one WonderModel per index.
     */
    public void initializeList() {
        listitems.clear();

        // The bound of 26 equals the length of each array; a larger bound would throw
        // ArrayIndexOutOfBoundsException. For example, i = 0 gives "Sa'ad", "Kebahagiaan", "Boy".
        for (int i = 0; i < 26; i++) {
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

}
