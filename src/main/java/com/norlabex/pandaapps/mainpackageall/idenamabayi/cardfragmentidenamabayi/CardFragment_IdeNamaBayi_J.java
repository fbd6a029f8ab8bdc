/*
 * Lists baby-name cards starting with Ja, each with a meaning and a gender, and supports liking
 * and sharing them. When the fragment is created, initializeList turns three parallel arrays into
 * WonderModel cards, each starting liked if DatabaseHelpher already has the name saved.
 * onCreateView gives that list to MyAdapter, which fills a MyViewHolder per visible card. The
 * holder's like click flips the icon, its tag and the card's isfav, then adds or removes the name
 * in the database. Its share click sends the name and meaning to another app.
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

public class CardFragment_IdeNamaBayi_J extends Fragment {
    /**
     * Shared by the fragment, the adapter and the holder click handlers as one object. A like
     * written here by a click is what onBindViewHolder shows later.
     */
    ArrayList<WonderModel> listitems=new ArrayList<>();

    /**
     * A fresh DatabaseHelpher is stored here by each like click before it inserts or deletes.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;



    /**
     * Row x of Wonders, Wonders2 and Wonders3 together forms one card: name, meaning, gender.
     * Editing one array means editing the others at the same index.
     */
    String[] Wonders = {
            "Ja",
            "Ja lisa",
            "Ja'far",
            "Ja'nae",
            "Ja'quan",
            "Ja'shaun",
            "Ja'shon",
            "Ja'shonn",
            "Jaa-izah",
            "Jaabir",
            "Jaac",
            "Jaager",
            "Jaala",
            "Jaala",
            "Jaali",
            "Jaamise",
            "Jaan",
            "Jaantje",
            "Jaap",
            "Jaasiel",
            "Jaasim",
            "Jaasir",
            "Jaazah",
            "Jabalah",
            "Jabar",
            "Jabari",

    };
    String[] Wonders2 = {
            "Magnet",
            "(bentuk lain dari jaleesa) tuhan adalah sumpahku",
            "Sebuah sungai",
            "Tuhan yang maha pengasih",
            "(bentuk lain dari jaquan) kombinasi dari prefix ja + quan",
            "(bentuk lain dari ja'shon) tuhan itu anggun",
            "Tuhan itu anggun",
            "(bentuk lain dari ja'shon) tuhan itu anggun",
            "Hadiah",
            "Pembaharu yang agung",
            "Pelengkap",
            "(bentuk lain dari jaegar) pemburu",
            "Kejutan yang dapat diramalkan",
            "Kejutan yang dapat diramalkan",
            "Kuat",
            "Gadis yang cantik",
            "Kehidupan, jiwa",
            "Pemberian tuhan",
            "Mudah mendapatkan sesuatu",
            "Pekerjaan tuhan",
            "Tinggi besar",
            "Pemberani",
            "Penolong",
            "Gunung, bukit",
            "Besar, kuat",
            "Berani",


    };
    String[] Wonders3 = {
            "Boy",
            "Girl",
            "Boy",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Girl",
            "Boy",
            "Girl",
            "Boy",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Boy",



    };


    RecyclerView MyRecyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initializeList is called after super.onCreate, because it uses getActivity() to open
        // DatabaseHelpher. It runs once here, not again each time the view is rebuilt.
        initializeList();
        getActivity().setTitle("");
        dbList=new ArrayList<>();
        return;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView=view.findViewById(R.id.cardView);
        // The RecyclerView's own size is treated as fixed when items change, so it does not
        // measure itself again.
        MyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // An adapter is set only when listitems holds at least one card; if it is empty, the list
        // stays blank.
        if (listitems.size()>0 & MyRecyclerView!=null){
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
     * The list is cleared before it is filled, so calling this again leaves no duplicates. Each
     * card gets its own DatabaseHelpher lookup for its saved state.
     */
    public void initializeList(){
        listitems.clear();

        // Wonders3 holds one entry fewer than the other arrays
        for (int x=0; x<26 && x<Wonders3.length;x++){
            WonderModel item=new WonderModel();

            // For example, x = 1 yields the card Ja lisa, "(bentuk lain dari jaleesa) tuhan adalah
            // sumpahku", Girl.
            item.setCardName(Wonders[x]);
            item.setCardName2(Wonders2[x]);
            item.setCardName3(Wonders3[x]);

            // A card starts liked when its name is saved, and not turned.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[x]) ? 1 : 0);
            item.setIsturned(0);

            listitems.add(item);
        }

        return;
    }

    /**
     * Wraps the list reference it is constructed with, without a copy of its own. getItemCount and
     * every bind read the current contents of listitems.
     */
    public class MyAdapter extends RecyclerView.Adapter<CardFragment_IdeNamaBayi_J.MyViewHolder> {
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public CardFragment_IdeNamaBayi_J.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView adds the row to the parent itself, so the layout is inflated with
            // attachToRoot false.
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.recycle_items_nama_bayi, parent, false);
            return new CardFragment_IdeNamaBayi_J.MyViewHolder(view);
        }
        @Override
        public void onBindViewHolder(CardFragment_IdeNamaBayi_J.MyViewHolder holder, final int position) {
            // Holders are reused for other cards, so every bind resets all three texts and the
            // like icon.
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
     * Non-static inner class, so the listeners below can use the fragment's listitems,
     * getActivity() and startActivity().
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTextView,titleTextView2,titleTextView3;
        public ImageView likeImageView,shareImageView;

        public MyViewHolder(View v) {
            super(v);
            titleTextView = v.findViewById(R.id.titleTextView);
            titleTextView2 = v.findViewById(R.id.titleTextView2);
            titleTextView3 = v.findViewById(R.id.titleTextView3);

            likeImageView = v.findViewById(R.id.likeImageView);
            shareImageView = v.findViewById(R.id.shareImageView);
            // The tag set in onBindViewHolder decides the direction. Dissatisfied means the card
            // is not liked yet, so this click likes it; any other value unlikes it.
            likeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = (int)likeImageView.getTag();
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied){
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // The holder's current adapter position picks the WonderModel to update,
                        // so a later rebind shows the new state.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(),titleTextView.getText()+" Disukai Bunda", Toast.LENGTH_SHORT).show();
                        // Texts come from the bound views, in the order insertIntoDB receives them.
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        // Saving needs all three texts to be non-empty; otherwise a no-data toast
                        // is shown instead. The icon and isfav have changed before this check.
                        if (!name.equals("") && !arti.equals("") && !gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(name, arti,gender);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }
                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);
                    }else{
                        // Unliking switches the tag and icon back to dissatisfied and sets isfav
                        // to 0, in the same order as the like branch.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(),titleTextView.getText()+" Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        if (!name.equals("") && !arti.equals("") && !gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // deleteARow takes only the name, so any saved row with that name is
                            // the target. The meaning and gender read above serve only the
                            // emptiness check.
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

                    // Builds a plain-text ACTION_SEND with the name and meaning but not the
                    // gender. The subject has no space after the prefix, for example IDE NAMA BAYI
                    // PANDA APPJa'far.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "IDE NAMA BAYI PANDA APP"+ titleTextView.getText();
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "NAMA BAYI : " +titleTextView.getText() +"\nARTI NAMA : " +titleTextView2.getText() + "\n"+"Download Aplikasi PANDA App di https://app-download.example/");
                    // Wrapping in createChooser makes the app picker appear on every share, rather
                    // than using a remembered default.
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });
        }
    }
}
