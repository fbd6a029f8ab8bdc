/*
 * Shows a vertical, scrollable list of baby-name cards, all starting with I, each with a meaning
 * and a gender, and lets the user like or share any card. onCreate builds listitems once from
 * three parallel arrays and marks a card liked when DatabaseHelpher reports its name as saved.
 * onCreateView then hands that same list object to MyAdapter, which binds each WonderModel into a
 * MyViewHolder. The holder's click handlers write the like state back into listitems, insert or
 * delete the name through DatabaseHelpher, and open a share chooser. Since the fragment and the
 * adapter hold one list, a like set by a click is still shown when a scrolled-away card is bound
 * again.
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

public class CardFragment_IdeNamaBayi_I extends Fragment {
    /**
     * Cards in display order; initializeList fills it and MyAdapter keeps this same reference, so
     * the adapter and the click handlers read and change the same WonderModel objects.
     */
    ArrayList<WonderModel> listitems=new ArrayList<>();

    /**
     * Replaced with a new DatabaseHelpher on every like click, just before the insert or delete.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;



    /**
     * Parallel arrays: index x of Wonders, Wonders2 and Wonders3 is one card's name, meaning and
     * gender. A new entry must go at the same index in all three.
     */
    String[] Wonders = {
            "Iabi",
            "Iagan",
            "Iago",
            "Iah",
            "Iaica",
            "Iain",
            "Iakeke",
            "Iakepa",
            "Iakobos",
            "Iakona",
            "Iakonah",
            "Iakov",
            "Iakovos",
            "Ialeka",
            "Ialekah",
            "Ialu",
            "Ian",
            "Iancu",

    };
    String[] Wonders2 = {
            "Lemah",
            "Api",
            "Pengganti",
            "Bulan",
            "Murni",
            "Tuhan yang maha pengasih",
            "Keturunan",
            "Kekayaan",
            "Pelengkap",
            "Penyembuh",
            "(bentuk lain dari iakona) penyembuh",
            "Pelengkap",
            "Yang cepat mengerti, gemulai",
            "(bentuk lain dari ialekah) keturunan",
            "Keturunan",
            "Padang impian",
            "Kemegahan tuhan",
            "Tuhan maha pengasih",


    };
    String[] Wonders3 = {
            "Boy",
            "Boy",
            "Boy",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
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
        // Runs here, after super.onCreate, because initializeList needs getActivity() for
        // DatabaseHelpher; building it here rather than in onCreateView lets a recreated view
        // reuse the list.
        initializeList();
        getActivity().setTitle("");
        dbList=new ArrayList<>();
        return;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView=view.findViewById(R.id.cardView);
        // Tells RecyclerView that item changes do not change its own size, so it can skip
        // measuring itself again.
        MyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // An adapter is attached only when at least one card exists; with an empty list the
        // RecyclerView gets no adapter and shows nothing.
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
     * Clears first, so a second call rebuilds the list instead of appending duplicates. It then
     * creates cards for indexes 0 through 16, so the last card is Ian. Each pass opens its own
     * DatabaseHelpher to check that name.
     */
    public void initializeList(){
        listitems.clear();

        // Index x takes the same row from all three arrays; for example, x = 3 gives Iah, Bulan,
        // Girl.
        for (int x=0; x<17;x++){
            WonderModel item=new WonderModel();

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
     * Binds listitems to card rows. It keeps the list it was given, so setIsfav calls made through
     * listitems show up on the next bind.
     */
    public class MyAdapter extends RecyclerView.Adapter<CardFragment_IdeNamaBayi_I.MyViewHolder> {
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public CardFragment_IdeNamaBayi_I.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches each row view itself.
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.recycle_items_nama_bayi, parent, false);
            return new CardFragment_IdeNamaBayi_I.MyViewHolder(view);
        }
        @Override
        public void onBindViewHolder(CardFragment_IdeNamaBayi_I.MyViewHolder holder, final int position) {
            // All three texts are set on every bind, because holders are recycled and would
            // otherwise keep another card's text.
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
     * Inner, non-static class, so its click handlers can reach the fragment's listitems,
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
            // Toggles on the current tag. A dissatisfied tag means not liked, so the click likes
            // the card; any other tag unlikes it. The tag, the icon and isfav change together on
            // each click.
            likeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = (int)likeImageView.getTag();
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied){
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // getAdapterPosition maps this recycled holder to the card it shows now,
                        // so the matching WonderModel is updated.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(),titleTextView.getText()+" Disukai Bunda", Toast.LENGTH_SHORT).show();
                        // The values are read back from the views, so what is saved is exactly
                        // what the card shows.
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        // The database is used only when all three texts are non-empty; otherwise
                        // only the no-data toast appears. The icon and isfav have already changed
                        // by this point either way.
                        if (!name.equals("") && !arti.equals("") && !gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(name, arti,gender);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }
                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);
                    }else{
                        // Unliking reverses the same three steps, setting the tag, the icon and
                        // isfav back to the not-liked state.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(),titleTextView.getText()+" Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        if (!name.equals("") && !arti.equals("") && !gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // The row is removed by name alone; meaning and gender serve only the
                            // emptiness check above.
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

                    // Shares the card's name and meaning as plain text; the gender is left out.
                    // The subject joins the prefix and the name with no space, for example IDE
                    // NAMA BAYI PANDA APPIan.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "IDE NAMA BAYI PANDA APP"+ titleTextView.getText();
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "NAMA BAYI : " +titleTextView.getText() +"\nARTI NAMA : " +titleTextView2.getText() + "\n"+"Download Aplikasi PANDA App di https://app-download.example/");
                    // createChooser makes the system show the app picker each time, instead of
                    // using a default app.
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });
        }
    }
}
