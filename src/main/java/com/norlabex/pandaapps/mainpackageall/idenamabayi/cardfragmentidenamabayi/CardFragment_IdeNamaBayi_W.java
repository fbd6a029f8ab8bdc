/*
 * Shows a fixed catalogue of 26 baby names starting with W as a vertical list of cards, each with
 * a meaning and a gender, and each card can be liked and shared. onCreate fills listitems from
 * three parallel arrays and asks DatabaseHelpher, for each name, whether it is already saved.
 * onCreateView then hands that same list to MyAdapter. A like click flips the icon, the isfav flag
 * in listitems and the database row for that name together, and the share icon sends the name and
 * meaning as plain text through the system chooser.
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

public class CardFragment_IdeNamaBayi_W extends Fragment {

    RecyclerView MyRecyclerView;
    /**
     * Built in initializeList and shared by reference with MyAdapter and the like handler, so an
     * isfav change made on click is what the next bind of that position reads.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;
    /**
     * Wonders, Wonders2 and Wonders3 are read in parallel by index: entry i of each is the name,
     * its meaning and its gender. For example, index 3 gives Wabisa, Sesuatu yang bersinar and
     * Girl. All three hold 26 entries, matching the loop bound in initializeList.
     */
    String[] Wonders = {"Waani", "Waban", "Wabil", "Wabisa", "Wachiru",
            "Wachiwi", "Waclaw", "Wad", "Wada",
            "Wadd", "Waddah", "Waddsworth", "Wade",
            "Wadean", "Wadell", "Wadesworth", "Wadha",
            "Wadi", "Wadid", "Wadie", "Wadim", "Wadi`ah",
            "Wadleigh", "Wadley", "Wadlihah", "Wadli`ah"};

    String[] Wonders2 = {"Pahlawan", "Angin timur", "Pemurah", "Sesuatu yang bersinar", "Anak pembuat undang-undang",
            "Gadis yang menari", "(bentuk lain dari wenczeslaw) keagungan para wend", "(bentuk lain dari wade) persimpangan sungai",
            "Ketenangan, perpisahan", "Orang yang dicintai", "Cemerlang, brilian", "(bentuk lain dari wadsworth) desa",
            "Persimpangan sungai", "Baik", "Ekpresif dan santai", "(bentuk lain dari wade) persimpangan sungai", "Cemerlang",
            "Tenang damai", "Menyenangkan, setia, penyayang", "(bentuk lain dari wade) persimpangan sungai",
            "Mengetahui", "Yang tenang dan mantap", "(bentuk lain dari wadley) padang rumput yang berbatu",
            "Padang rumput yang berbatu", "Yang jelas", "Yang cantik sekali"};

    String[] Wonders3 = {"Boy", "Boy", "Boy", "Girl", "Boy",
            "Girl", "Boy", "Boy", "Girl",
            "Girl", "Boy", "Boy", "Boy",
            "Girl", "Boy", "Boy", "Girl",
            "Boy", "Boy", "Boy", "Boy", "Girl",
            "Boy", "Boy", "Girl", "Girl"};


    /**
     * The list is filled here rather than in onCreateView, so it exists before any view is built.
     * Both initializeList and setTitle call getActivity, so the fragment must already be attached.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        // An adapter is attached only when the list has entries; with an empty list the
        // RecyclerView gets just the layout manager and shows nothing.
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
     * Rebuilds listitems from the arrays; clearing first keeps a second call from doubling the
     * cards. Every item starts with isturned 0.
     */
    public void initializeList() {

        listitems.clear();
        // The bound 26 equals the length of each array. Raising it past any array's length throws
        // ArrayIndexOutOfBoundsException, and lowering it drops the last names.
        for (int i = 0; i < 26; i++) {

            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // A fresh DatabaseHelpher is made for every name, and its isSaved answer becomes isfav
            // 1 or 0, so a name liked in an earlier session starts with the liked icon.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);
            listitems.add(item);
        }

    }

    /**
     * Keeps the list it is given rather than a copy, so the adapter and the fragment see the same
     * WonderModel objects.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_nama_bayi, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            holder.titleTextView.setText((list.get(position).getCardName()));
            holder.titleTextView2.setText((list.get(position).getCardName2()));
            holder.titleTextView3.setText((list.get(position).getCardName3()));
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
     * Looks up the card's five views once and wires the like and share clicks. The handlers read
     * the text views at click time, so they act on whichever item was last bound to this holder.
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
                    // the tag holds the drawable currently shown, i.e. the like state
                    int id = (int) likeImageView.getTag();
                    // A dissatisfied tag means the item is not liked yet, so this branch likes it;
                    // any other tag value takes the unlike branch.
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Updating the model keeps the new state when this card scrolls away and
                        // is bound again, since onBindViewHolder derives the icon from isfav.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), (titleTextView.getText() + " Disukai Bunda"), Toast.LENGTH_SHORT).show();
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        // The stored row is taken from the three text views, so it holds the name,
                        // meaning and gender as shown. The insert runs only when none of them is
                        // empty.
                        if (!name.equals("") && !arti.equals("") && !gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(name, arti, gender);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }
                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG).show();
                    } else {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), (titleTextView.getText() + " Tidak Disukai Bunda"), Toast.LENGTH_SHORT).show();
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        if (!name.equals("") && !arti.equals("") && !gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // Rows are removed by name alone, the same value that isSaved is given
                            // when the list is built.
                            helpher.deleteARow(name);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }
                        Toast.makeText(getActivity(), "Terhapus", Toast.LENGTH_LONG).show();
                    }

                }
            });

            // Sends the bound name and meaning as plain text; createChooser lets the user pick the
            // receiving app on each share.
            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP" + titleTextView.getText());
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "NAMA BAYI : " + titleTextView.getText() + "\nARTI NAMA : " + titleTextView2.getText() + "\nDownload Aplikasi PANDA App di https://nama-bayi.example/");
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });
        }
    }
}
