/*
 * Presents a fixed list of baby names, each with a meaning and a gender, as cards in a vertical
 * RecyclerView, with a like toggle and a share action on every card. onCreate fills listitems from
 * three index-aligned arrays and marks each card liked if DatabaseHelpher reports its name as
 * saved. onCreateView hands that list to MyAdapter. The like click in MyViewHolder flips a
 * tag-driven icon, writes the new state into the shared model, and then inserts or deletes the
 * name's database row. The share click sends the name and meaning through a chooser.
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

public class CardFragment_IdeNamaBayi_F extends Fragment {
    RecyclerView MyRecyclerView;
    /**
     * This list is shared: the adapter holds the same reference, and click handlers set isfav on
     * its items, so the next bind shows the changed state.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();

    /**
     * The three arrays line up by index: index 2 is "Fa'afetai", meaning "Rasa syukur", gender
     * "Girl". "Fa" (indices 0 and 1) and "Faatin" (19 and 20) repeat with different meanings.
     * Because isSaved checks only the name, saving either card of a pair makes both start liked.
     */
    String[] Wonders = {
            "Fa" ,
            "Fa" ,
            "Fa'afetai" ,
            "Fa'anui" ,
            "Faa" ,
            "Faa-idah" ,
            "Faa-iq" ,
            "Faa-izah",
            "Faadiyah",
            "Faaiz",
            "Faaiza",
            "Faakihah",
            "Faaraas",
            "Faariha",
            "Faaris",
            "Faaruuq",
            "Faas",
            "Faathir",
            "Faatih",
            "Faatin",
            "Faatin",
            "Faatina",
            "Faati`ah",
            "Faaz",
            "Faaza",
            "Fabastiano",
            "Fabbie",
            "Fabel",
            "Fabelo"};

    String [] Wonders2={"Bertumbuh, awal mula",
            "Penumbuh Kacang",
            "Rasa syukur",
            "Wanita dari lembah",
            "Menghibur",
            "Manfaat",
            "Istimewa, menonjol",
            "Yang beruntung",
            "Yang beruntung",
            "Ksatria",
            "Sukses, kesuksesan",
            "Buah",
            "Pikirannya tajam",
            "Menghibur, bergembira, ceria",
            "Penunggang kuda",
            "Pemisah antara kebaikan dan kejahatan",
            "Penasehat yang tegas",
            "Nama lain dari fathir (berkuasa)",
            "Penakluk",
            "Cantik, memikat hati",
            "Cerdas",
            "(bentuk lain dari faatin) cantik, memikat hati",
            "Permulaan",
            "Juara, sukses",
            "Mekar, musim semi",
            "Anugerah penumbuh kehormatan",
            "Kacang kacangan (bentuk lain dari faby)",
            "Dongeng mengenai satwa",
            "Nama keluarga populer di italia"};

    /**
     * Genders shown in the third text view and saved with the name on a like. Adding a name means
     * adding an entry at the same index in all three arrays and raising the loop bound.
     */
    String [] Wonders3={"Boy",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Boy",
            "Girl",
            "Girl",
            "Boy",
            "Girl",
            "Girl",
            "Boy",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Girl",
            "Boy",
            "Girl",
            "Girl",
            "Boy",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Boy"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filling the list in onCreate builds it once per fragment, not on every view recreation.
        // The fragment is already attached here, so getActivity() can supply each DatabaseHelpher
        // that initializeList creates, one per name.
        initializeList();
        getActivity().setTitle("");

        dbList = new ArrayList<>();

    }

    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView = view.findViewById(R.id.cardView);

        // The RecyclerView's own size does not depend on the adapter's contents, so changes to the
        // items need not trigger a full relayout.
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // An adapter is set only for a non-empty list; with no cards the RecyclerView has no
        // adapter at all.
        if(listitems.size()>0 & MyRecyclerView !=null){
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
     * Clears before refilling so repeated calls give 29 cards, not 58. The bound 29 must equal the
     * array lengths: above it throws ArrayIndexOutOfBoundsException, and below it silently omits
     * the last names. A card starts liked when its name is saved, and not turned.
     */
    public void initializeList(){
        listitems.clear();
        for(int i=0;i<29;i++){
            WonderModel item= new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);
            listitems.add(item);
        }
    }

    /**
     * Turns WonderModel entries into card rows. Because the list is kept by reference, it always
     * reflects the latest isfav values.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data){
            list=Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each card inflates recycle_items_nama_bayi; attachToRoot is false because the
            // RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_nama_bayi, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Every bind sets all three texts and the like state, so no value from a previously
            // bound position survives in a recycled holder.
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
            // This is 29 once initializeList has run.
            return list.size();
        }
    }

    /**
     * Click listeners are attached once per holder and read the holder's current views and tag at
     * click time, so they follow whatever position the holder is rebound to.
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
                    // The tag is the drawable id set during bind. The dissatisfied id marks a card
                    // that is not liked, so this branch likes it.
                    final int id = (int) likeImageView.getTag();
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Writing isfav into the shared model keeps the liked state when the row
                        // is recycled; without it, the next bind would restore the old icon.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        // Inserting requires all three texts to be non-empty. If any is empty,
                        // only a toast appears and no row is written, although the icon and model
                        // already show liked.
                        if (!name.equals("") && !arti.equals("")&&!gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(name,arti,gender);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }

                        Toast.makeText(getActivity(), "Tersimpan",  Toast.LENGTH_LONG);
                    } else {
                        // Mirror of the like path: tag, icon and model go back to not liked before
                        // the row is deleted.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(),titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        if (!name.equals("") && !arti.equals("")&&!gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // Only the name is passed for deletion; meaning and gender serve just
                            // the non-empty check above.
                            helpher.deleteARow(name);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }

                        Toast.makeText(getActivity(), "Terhapus",  Toast.LENGTH_LONG);
                    }
                }
            });

            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the name and meaning shown in this holder as plain text. createChooser
                    // asks the user to pick the target app on each share.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP"+titleTextView.getText());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "NAMA BAYI : "+titleTextView.getText()+"\nARTI NAMA : "+titleTextView2.getText()+"\nDownload Aplikasi PANDA App di https://babyname-app.example/");
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });
        }
    }

}
