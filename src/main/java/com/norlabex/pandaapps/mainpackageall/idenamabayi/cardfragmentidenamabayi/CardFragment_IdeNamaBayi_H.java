/*
 * Lists 26 baby names starting with H as scrolling cards with meaning and gender, where a like
 * persists the name through DatabaseHelpher and a share sends it as plain text. initializeList,
 * run from onCreate, fills listitems from three parallel arrays and marks each item liked if its
 * name is already saved. onCreateView gives that list to MyAdapter, which shows each item's like
 * state through the like icon and its tag. MyViewHolder's like click reads the tag to decide
 * between inserting and deleting the row, then updates the matching item in listitems so later
 * binds agree with the database.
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

public class CardFragment_IdeNamaBayi_H extends Fragment {
    RecyclerView MyRecyclerView;
    /**
     * One list shared by the adapter and the click handlers, which update its items through
     * getAdapterPosition().
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    /**
     * Wonders, Wonders2 and Wonders3 line up by index as name, meaning and gender; "Ha" and
     * "Ha-neul" each appear twice, and because saving is keyed by name, both cards of a pair get
     * the same like state when the list is built.
     */
    String[] Wonders = {"Ha", "Ha", "Ha'aheo" ,"Ha'iku" ,"Ha-neul" ,"Ha-neul" ,"Haadii" ,"Haaffizah" ,"Haafizh" ,"Haafizhah" ,"Haajar" ,"Haakon" ,"Haalah" ,"Haalima" ,"Haameda" ,"Haamid" ,"Haamida" ,"Haani" ,"Haaniyah" ,"Haarisa" ,"Haarits" ,"Haasyim" ,"Haatim" ,"Haazim" ,"Haaziq" ,"Habacuc"};
    String[] Wonders2 = {"Sungai", "Merpati", "Dihargai dengan kebanggaan" ,"Nama bunga simbol kerajaan" ,"Langit" ,"Langit","Yang memberi petunjuk" ,"Penjaga" ,"Yang memelihara" ,"Yang memelihara, menjaga diri" ,"Istri nabi ibraahiim a.s" ,"Putra yang terpilih" ,"Bias cahaya di sekitarbulan" ,"Pemimpi" ,"Yang Berharga" ,"Yang Bersyukur" ,"(bentuk lain dari haameda) yang berharga" ,"Yang menyenangkan" ,"Gembira" ,"Memelihara" ,"Yang membajak tanah" ,"Orang yang tampil di depan" ,"Hakim yang diserahi" ,"Berkemauan keras" ,"Cerdas, terampil" ,"pembuat kitab yang membawa namanya."};
    String[] Wonders3 = {"Girl", "Boy", "Boy", "Girl", "Boy","Girl","Boy","Girl","Girl","Boy","Girl","Girl","Boy","Girl","Girl","Girl","Boy","Girl","Boy","Girl","Girl","Boy","Boy","Boy","Boy","Boy"};
    List<DatabaseModel> dbList;
    /**
     * Recreated inside each like click before the insert or delete call.
     */
    DatabaseHelpher helpher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView so the adapter gets a filled list; it also needs
        // getActivity() for the database lookups.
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
        // An adapter is attached only when initializeList produced at least one item.
        if (listitems.size() > 0 & MyRecyclerView != null) {
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }
        MyRecyclerView.setLayoutManager(MyLayoutManager);
        return view;
    }

    /**
     * Holds the caller's list rather than a copy, so changes through listitems show on rebind.
     */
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

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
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

    public void initializeList() {
        // Clearing keeps a repeated call from doubling the list, e.g. 52 cards after a second run.
        listitems.clear();

        // The bound 26 must match the length of all three arrays, or an index beyond the shortest
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 26; i++) {
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // Asks the database by name only; for a duplicated name such as "Ha", one saved row
            // marks both cards as liked.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0); // this is used to track turned state for card like ui.
            listitems.add(item);
        }

    }

    /**
     * Inner class so its handlers can use the fragment's fields and methods directly.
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
                public void onClick(View v) {
                    // The Integer tag was set in onBindViewHolder; the dissatisfied id means not
                    // liked, and every other value is treated as liked.
                    int id = (int) likeImageView.getTag();
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Keeps the model in step with the icon, so a recycled view bound to this
                        // position later shows the liked state.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();
                        //save this name to the database
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();


                        // An empty name, meaning or gender skips the database call and shows a
                        // toast instead; the icon and isfav are already changed by then.
                        if (name.equals("") || arti.equals("") || gender.equals("")) {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        } else {
                            // insert into database
                            helpher = new DatabaseHelpher(getActivity());
                            // The row is later looked up and removed by name alone.
                            helpher.insertIntoDB(name, arti, gender);
                        }

                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);
                    } else {
                        //reset the icon and remove this name from the database
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();
                        //use this to delete row from database
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        if (name.equals("") || arti.equals("") || gender.equals("")) {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        } else {
                            // delete from database
                            helpher = new DatabaseHelpher(getActivity());
                            // Passes only the name, so for duplicated names both cards share this
                            // one key.
                            helpher.deleteARow(name);
                        }

                        Toast.makeText(getActivity(), "Terhapus", Toast.LENGTH_LONG);
                    }
                }

            });

            shareImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The name follows the fixed subject prefix directly, e.g. the prefix then
                    // "Haani".
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP" + titleTextView.getText());
                    String desc = "NAMA BAYI : "+titleTextView.getText()+"\nARTI NAMA : "+ titleTextView2.getText()+"\nDownload Aplikasi PANDA App di https://baby-names.example/";
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, desc);
                    // Lets the user choose which app handles the ACTION_SEND text with the name
                    // and meaning.
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });

        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
