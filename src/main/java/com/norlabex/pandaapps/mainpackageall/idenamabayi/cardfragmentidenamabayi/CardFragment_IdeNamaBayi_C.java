/*
 * Shows a scrolling list of 24 baby-name cards, each with a name, its meaning and a Boy or Girl
 * label, and lets the user like a card to save it or share it. onCreate builds the card models
 * from three parallel arrays and asks DatabaseHelpher whether each name is already saved.
 * onCreateView hands those same models to MyAdapter. Each bind stores the like state in the like
 * icon's tag; a like click reads that tag, flips it, updates the model and inserts into or deletes
 * from the database.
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

public class CardFragment_IdeNamaBayi_C extends Fragment {

    RecyclerView MyRecyclerView;
    /**
     * Filled once in onCreate and passed to MyAdapter by reference, so a like flip a holder writes
     * here is what later binds read back.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    /**
     * Wonders, Wonders2 and Wonders3 are parallel: index i in each gives one card's name, meaning
     * and gender, and all three hold 24 entries to match the loop bound. Names repeat, for example
     * Cache at indexes 10 and 11, and such cards share one saved state because the lookup goes by
     * name.
     */
    String[] Wonders = {"Ca", "Cabbon", "Cabe", "Cabhan", "Cable", "Caca", "Cace", "Cacha", "Cachae", "Cachay", "Cache", "Cache", "Cachet", "Cacilie", "Cadan", "Cadao", "Cade", "Cadee", "Cadee", "Cadell", "Caden", "Caden", "Cadena", "Cadence"};
    String[] Wonders2 = {"Yang tertua; pertama", "Pemikiran dan pengertian", "Pembuat tali", "Bukit berumput", "(bentuk lain dari cabe) pembuat tali", "Yang tertua, pertama", "(bentuk lain dari candace) putih berkilau", "Berhasrat, bergengsi", "(bentuk lain dari brie)berhasrat,bergengsi", "Asli dan berwibawa", "Tersembunyi", "(bentuk lain dari brie)berhasrat,bergengsi", "Berhasrat, bergengsi", "(bentuk lain dari cecilia) menyilaukan", "Pertempuran kecil", "Lagu rakyat", "sesuatu yang bulat, kaku.", "Manis, baik hati", "Ritme, lagu", "Pertempuran kecil", "(bentuk lain dari kadin) teman, kerabat", "Berlaras", "(bentuk lain dari cadee) ritme, lagu", "Irama"};
    String[] Wonders3 = {"Boy", "Boy", "Boy", "Boy", "Boy", "Girl", "Girl", "Girl", "Girl", "Girl", "Girl", "Girl", "Girl", "Girl", "Boy", "Boy", "Boy", "Boy", "Girl", "Boy", "Boy", "Girl", "Girl", "Girl"};

    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    /**
     * Builds listitems before any view exists, so onCreateView can give it straight to the
     * adapter. The card list lives as long as the fragment, not the view, so a recreated view
     * shows the same models with their like flags.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeList();
        getActivity().setTitle("");
        dbList = new ArrayList<DatabaseModel>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);

        MyRecyclerView = view.findViewById(R.id.cardView);
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter is attached only when there are cards; with an empty list the RecyclerView
        // gets no adapter and shows nothing.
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
     * Clearing first makes a second call rebuild the 24 cards rather than append another 24. Each
     * card opens its own DatabaseHelpher for its lookup.
     */
    public void initializeList() {
        listitems.clear();
        // The fixed bound 24 must not exceed the length of any of the three arrays, or indexing
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 24; i++) {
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

    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items_nama_bayi, parent, false);
            return new MyViewHolder(view);
        }

        /**
         * Every field is set on each call because holders are reused across positions. Setting
         * both tag and icon from the model keeps a recycled holder from showing the previous
         * card's like state.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {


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
     * Holds one card's views and both click handlers; as an inner class it reaches the fragment's
     * listitems, helpher and getActivity().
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
                    // Unboxing assumes onBindViewHolder has already set the tag, since a null tag
                    // would throw NullPointerException. Binding sets the tag from the card's like
                    // state.
                    int id = (int) likeImageView.getTag();
                    // The dissatisfied tag means the card is not liked yet, so this branch likes
                    // it; any other tag value takes the unlike branch.
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Writes the new state into the shared model so the icon stays right after
                        // the card scrolls away and is bound again.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();

                        // The saved values come from the text views, which the last bind filled
                        // from this same card's model.
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        // The insert runs only when name, meaning and gender are all non-empty;
                        // otherwise a Tidak Ada Data toast is shown, while the icon and model have
                        // already flipped.
                        if (!name.equals("") && !arti.equals("") && !gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(name, arti, gender);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }

                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);

                    } else {
                        // Unlike branch: mirrors the steps above, with the dissatisfied icon and a
                        // flag of 0.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        if (!name.equals("") && !arti.equals("") && !gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // Removal goes by name alone, the same key isSaved uses when the list
                            // is built.
                            helpher.deleteARow(name);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }

                        Toast.makeText(getActivity(), "Terhapus", Toast.LENGTH_LONG);
                    }
                }
            });
            // Sends the card's name and meaning, not its gender, as plain text through the system
            // chooser, so the user picks the target app.
            shareImageView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP" + titleTextView.getText());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "NAMA BAYI : " + titleTextView.getText() + "\nARTI NAMA : " + titleTextView2.getText() + "\nDownload Aplikasi PANDA App di https://namebook.example/");
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));

                }
            });

        }
    }
}
