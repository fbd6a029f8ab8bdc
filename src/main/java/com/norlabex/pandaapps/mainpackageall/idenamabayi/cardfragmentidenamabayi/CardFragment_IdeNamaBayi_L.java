/*
 * Shows a scrolling list of baby-name cards for this group, each taken from one index across three
 * parallel arrays holding a name, a second line of text and a gender label. onCreate fills
 * listitems first; onCreateView then gives that same list to MyAdapter, so the adapter and the
 * click listeners in MyViewHolder share one set of WonderModel objects. A card starts liked when
 * DatabaseHelpher reports its name as saved. Tapping the like icon toggles the state and adds or
 * removes the name's row, and the share icon sends the name and its second line as plain text.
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

public class CardFragment_IdeNamaBayi_L extends Fragment {
    RecyclerView MyRecyclerView;
    ArrayList<WonderModel> listitems = new ArrayList<>();
    /**
     * Names shown as card titles; position i pairs with Wonders2[i] and Wonders3[i], and the name
     * itself is the key used by isSaved and deleteARow.
     */
    String[] Wonders = {
            "L'abana",
            "L'awan",
            "La",
            "La chelle",
            "La dawn",
            "La dean",
            "La dell",
            "La delle",
            "La donna",
            "La keisha",
            "La neesha",
            "La neishah",
            "La roy",
            "La shauna",
            "La shaunda",
            "La shawnda",
            "La tasha",
            "La verne",
            "La von",
            "La vonn",
            "La'a-kea",
            "La-aalii",
            "Laabid",
            "Labaan",
            "Labahna",
            "Laban",
    };
    /**
     * Second-line text for each name at the same index, stored as the second column when a card is
     * liked.
     */
    String[] Wonders2 = {
            "Berbatu",
            "Seseorang",
            "Matahari",
            "Siapa yang seperti tuhan?",
            "Matahari terbit, fajar",
            "Lembah",
            "(bentuk lain dari la delle) penghuni lembah kecil",
            "Penghuni lembah kecil",
            "Wanita",
            "Penambahan prefiks la+keisha (wanita)",
            "Penambahan prefiks la+keaneesha (wanita)",
            "(bentuk lain dari la neesha) wanita",
            "Raja",
            "Bentuk lain dari nama jane/janet",
            "Bentuk lain dari nama jane/janet",
            "(bentuk lain dari la shaunda) tuhan yang maha pengasih",
            "Sebuah kejutan",
            "Membawa loncatan",
            "Pemanah muda",
            "Kecil, mungil",
            "Cahaya suci",
            "Banyak pilihan",
            "Singa",
            "Laki-laki",
            "(bentuk lain dari l'abana) berbatu",
            "Putih, jujur, lurus",
    };
    /**
     * Gender labels at matching indexes; each of the three arrays has 26 entries, the count
     * initializeList uses.
     */
    String[] Wonders3 = {
            "Girl",
            "Boy",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Boy",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Girl",
            "Boy",
            "Boy",
            "Girl",
            "Boy",
            "Boy",
            "Girl",
            "Boy"
    };
    List<DatabaseModel> dbList;
    /**
     * Reassigned to a new DatabaseHelpher on every like click whose three texts are all non-empty.
     */
    DatabaseHelpher helpher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the adapter created there always sees the filled list;
        // getActivity() is set because the fragment is attached before onCreate.
        initializeList();
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);

        MyRecyclerView = view.findViewById(R.id.cardView);
        // Lets the RecyclerView skip resizing itself when the adapter's contents change.
        MyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        if (listitems.size() > 0 & MyRecyclerView != null) {
            // MyAdapter stores this list reference directly, so model changes made by the click
            // handlers are what later binds display.
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }

        // The RecyclerView positions no items until a layout manager is set.
        MyRecyclerView.setLayoutManager(MyLayoutManager);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Clears the list before refilling, so calling it again yields 26 cards, not 52. The
     * hard-coded 26 must not exceed any array's length or indexing throws. For example, i = 2
     * builds "La" with the text "Matahari" and the label "Girl". Each iteration opens its own
     * DatabaseHelpher to check the saved state.
     */
    public void initializeList() {
        listitems.clear();
        WonderModel item;

        for (int i = 0; i < 26; i++) {
            item = new WonderModel();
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
     * Binds each WonderModel in the given list to a card; the list's size is the number of cards.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Passing false for attachToRoot leaves it to the RecyclerView to add the view.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items_nama_bayi, parent, false);
            return new MyViewHolder(view);

        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Every text is reset on each bind since a reused holder still shows the last item it
            // displayed.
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
            // 26 for this fragment, matching initializeList.
            return list.size();
        }

    }

    /**
     * Inner class, giving its listeners access to the fragment's list, helper field, activity and
     * startActivity().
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

            // Set up once when the holder is created; it uses the views' current contents and
            // getAdapterPosition(), so it follows whichever item is bound at click time.
            likeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // the tag holds the drawable currently shown, i.e. the liked state
                    int id = (Integer) likeImageView.getTag();

                    // An unliked icon on the tag sends the click down the like path; any other tag
                    // value takes the unlike path.
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {

                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Keeping isfav in step with the icon means a later rebind shows the same
                        // state the user chose.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();

                        // These strings come from the views, which hold the bound item's name,
                        // second text and gender.
                        String namabayi = titleTextView.getText().toString();
                        String artinamabayi = titleTextView2.getText().toString();
                        String genderbayi = titleTextView3.getText().toString();

                        // With any empty field the database is left alone, although the view and
                        // the model were already changed to liked.
                        if (namabayi.equals("") || artinamabayi.equals("") || genderbayi.equals("")) {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        } else {
                            helpher = new DatabaseHelpher(getActivity());
                            // Adds a row for this name, which makes isSaved true for it the next
                            // time the list is built.
                            helpher.insertIntoDB(namabayi, artinamabayi, genderbayi);
                        }
                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);
                    } else {

                        // Unlike path: the view and the model switch back to unliked first, then
                        // the name's row is deleted.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();
                        String namabayi = titleTextView.getText().toString();
                        String artinamabayi = titleTextView2.getText().toString();
                        String genderbayi = titleTextView3.getText().toString();

                        if (namabayi.equals("") || artinamabayi.equals("") || genderbayi.equals("")) {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        } else {
                            helpher = new DatabaseHelpher(getActivity());
                            // Deletion is keyed only on the name, matching the key isSaved checks.
                            helpher.deleteARow(namabayi);
                        }
                        Toast.makeText(getActivity(), "Terhapus", Toast.LENGTH_LONG);
                    }
                }
            });

            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A plain-text ACTION_SEND reaches any app that accepts shared text.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The subject joins the fixed prefix and the name with nothing in between.
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP" + titleTextView.getText());
                    // The name, its second text and a fixed closing line each go on their own line
                    // of the body.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "NAMA BAYI : " + titleTextView.getText()
                            + "\nARTI NAMA : " + titleTextView2.getText()
                            + "\nDownload Aplikasi PANDA App di https://app.example/");
                    // Wrapping the intent in createChooser shows the picker on every share instead
                    // of using a remembered default app.
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });
        }

    }
}
