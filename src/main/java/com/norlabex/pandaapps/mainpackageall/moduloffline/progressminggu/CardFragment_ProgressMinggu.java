/*
 * Shows a vertical list of forty cards, each with a "Minggu ke N" label, a numbered cover image, a
 * like toggle and a share button. onCreate fills the shared listitems with one WonderModel per
 * label and image. onCreateView then inflates the layout and hands that same list to MyAdapter,
 * which binds each row's text, cover and like icon. MyViewHolder's like click flips the icon and
 * writes the flag back into listitems so a later rebind shows it. Its share click opens one of
 * forty activities, chosen by the row position.
 */
package com.norlabex.pandaapps.mainpackageall.moduloffline.progressminggu;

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

import java.util.ArrayList;

/**
 * The adapter and holder are inner classes, so they reach listitems, getActivity() and
 * startActivity of this fragment directly.
 */
public class CardFragment_ProgressMinggu extends Fragment {
    /**
     * Set in onCreateView from the inflated layout's cardView id; it stays null until then.
     */
    RecyclerView MyRecyclerView;
    /**
     * Backing list for the RecyclerView. The adapter holds this same object, so flag changes the
     * click handlers make through it are what onBindViewHolder reads.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    /**
     * Card labels by index. Index i pairs with Images[i] in initializeList, which reads exactly 40
     * entries, so both arrays need at least 40 or the loop throws ArrayIndexOutOfBoundsException.
     */
    String[] Wonders = {"Minggu ke 1", "Minggu ke 2", "Minggu ke 3","Minggu ke 4", "Minggu ke 5", "Minggu ke 6",
            "Minggu ke 7", "Minggu ke 8", "Minggu ke 9","Minggu ke 10", "Minggu ke 11", "Minggu ke 12",
            "Minggu ke 13", "Minggu ke 14", "Minggu ke 15","Minggu ke 16", "Minggu ke 17", "Minggu ke 18",
            "Minggu ke 19", "Minggu ke 20", "Minggu ke 21","Minggu ke 22", "Minggu ke 23", "Minggu ke 24",
            "Minggu ke 25", "Minggu ke 26", "Minggu ke 27","Minggu ke 28", "Minggu ke 29", "Minggu ke 30",
            "Minggu ke 31", "Minggu ke 32", "Minggu ke 33","Minggu ke 34", "Minggu ke 35", "Minggu ke 36",
            "Minggu ke 37", "Minggu ke 38", "Minggu ke 39","Minggu ke 40"};

    /**
     * Cover drawables in the same order as Wonders; for example, index 2 pairs "Minggu ke 3" with
     * nomortiga.
     */
    int[] Images = { R.drawable.nomorsatu, R.drawable.nomordua, R.drawable.nomortiga,
            R.drawable.nomorempat, R.drawable.nomorlima, R.drawable.nomorenam,
            R.drawable.nomortujuh, R.drawable.nomordelapan, R.drawable.nomorsembilan,
            R.drawable.nomorsepuluh, R.drawable.nomorsebelas, R.drawable.nomorduabelas,
            R.drawable.nomortigabelas, R.drawable.nomorempatbelas, R.drawable.nomorlimabelas,
            R.drawable.nomorenambelas, R.drawable.nomortujubelas, R.drawable.nomordelapanbelas,
            R.drawable.nomorsembilanbelas, R.drawable.nomorduapuluh, R.drawable.nomorduasatu,
            R.drawable.nomorduadua, R.drawable.nomorduatiga, R.drawable.nomorduaempat,
            R.drawable.nomordualima, R.drawable.nomorduaenam, R.drawable.nomorduatujuh,
            R.drawable.nomorduadelapan, R.drawable.nomorduasembilan, R.drawable.nomortigapuluh,
            R.drawable.nomortigasatu, R.drawable.nomortigadua, R.drawable.nomortigatiga,
            R.drawable.nomortigaempat, R.drawable.nomortigalima, R.drawable.nomortigaenam,
            R.drawable.nomortigatujuh, R.drawable.nomortigadelapan, R.drawable.nomortigasembilan,
            R.drawable.nomorempatpuluh};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is filled here, before onCreateView, so the size check there passes and the
        // adapter gets attached.
        initializeList();
        // Clears the host activity's title. The fragment is already attached when onCreate runs,
        // so getActivity() returns its activity here.
        getActivity().setTitle("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView = view.findViewById(R.id.cardView);
        // Tells RecyclerView that item changes don't resize it, so it can skip a full relayout
        // when they happen.
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // An adapter is attached only when onCreate has already filled listitems; with an empty
        // list the RecyclerView is left without one.
        if (listitems.size() > 0 & MyRecyclerView != null) {
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }
        // The vertical LinearLayoutManager stacks the cards top to bottom, one card per row.
        MyRecyclerView.setLayoutManager(MyLayoutManager);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Only forwards to the superclass; nothing else is done at this stage.
        super.onActivityCreated(savedInstanceState);
    }

    public void initializeList() {
        // Clearing first keeps the list at 40 items if initializeList runs again, rather than
        // letting it grow to 80.
        listitems.clear();
        // Builds one model for each index from 0 to 39; for example, i = 0 yields "Minggu ke 1"
        // with nomorsatu.
        for (int i = 0; i < 40; i++) {
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setImageResourceId(Images[i]);
            // Every item starts with both flags at 0. The like flag is read when a row is bound.
            item.setIsfav(0);
            item.setIsturned(0);
            listitems.add(item);
        }
    }

    /**
     * Creates and binds rows for the list it is given, and keeps no state of its own beyond that
     * reference.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;
        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated from recycle_progressminggu, which must contain the four view
            // ids that MyViewHolder looks up.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_progressminggu, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Rows are recycled, so each field shown is set on every bind from the model at
            // position. Leaving one out would show a previous row's value.
            holder.titleTextView.setText(list.get(position).getCardName());
            holder.coverImageView.setImageResource(list.get(position).getImageResourceId());
            // Stores the cover drawable id on the view as its tag, next to the image itself.
            holder.coverImageView.setTag(list.get(position).getImageResourceId());
            // The tag and the icon show the item's like state; the like click reads the tag.
            int like = list.get(position).getIsfav() == 1 ? R.drawable.ic_action_sentiment_very_satisfied : R.drawable.ic_action_sentiment_very_dissatisfied;
            holder.likeImageView.setTag(like);
            holder.likeImageView.setImageResource(like);
        }

        @Override
        public int getItemCount() {
            // Returns the list size, 40 after initializeList, so the RecyclerView shows one row
            // per model.
            return list.size();
        }
    }

    /**
     * Holds one row's views and wires its two click handlers once, at creation. The handlers look
     * up the row's current position when clicked, so a holder reused for another row acts on that
     * row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * shareImageView has no bound data; its click handler alone decides what it does, based on
         * the row position.
         */
        public ImageView coverImageView, likeImageView, shareImageView;
        public TextView titleTextView;

        public MyViewHolder(View v) {
            super(v);
            // Views are looked up once per holder rather than on each bind.
            titleTextView = v.findViewById(R.id.titleTextView);
            coverImageView = v.findViewById(R.id.coverImageView);
            likeImageView = v.findViewById(R.id.likeImageView);
            shareImageView = v.findViewById(R.id.shareImageView);

            likeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag holds the Integer drawable id set in onBindViewHolder or by the
                    // previous click. Unboxing it tells which icon is showing.
                    int id = (int) likeImageView.getTag();

                    // A very-dissatisfied tag flips to very-satisfied, so a click likes a card that
                    // is not liked; a second click unlikes it.
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // The flag is written into the shared listitems as well as the view, so
                        // the like survives when this row scrolls away and is bound again.
                        // getAdapterPosition gives the row's index in that list.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        // The toast joins the card's shown title with " Disukai Bunda"; on the
                        // first card it reads "Minggu ke 1 Disukai Bunda".
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();
                    } else {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        // Same write-back as in the other branch, with the flag reset to 0, so the
                        // next bind shows the dissatisfied icon.
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                    }
                }
            });

            // Opens a screen tied to the tapped card: position p starts the activity named
            // M(p+1)Activity.
            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each check compares the position with one index, and only the matching
                    // branch starts an activity. For example, a tap on the third card (position 2)
                    // starts M3Activity.
                    if (getPosition() == 0) {
                        // The Intent is built on the application context, while startActivity is
                        // called through the fragment.
                        startActivity(new Intent(getActivity().getApplicationContext(), M1Activity.class));
                    }
                    if (getPosition() == 1) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M2Activity.class));
                    }
                    if (getPosition() == 2) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M3Activity.class));
                    }
                    if (getPosition() == 3) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M4Activity.class));
                    }
                    if (getPosition() == 4) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M5Activity.class));
                    }
                    if (getPosition() == 5) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M6Activity.class));
                    }
                    if (getPosition() == 6) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M7Activity.class));
                    }
                    if (getPosition() == 7) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M8Activity.class));
                    }
                    if (getPosition() == 8) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M9Activity.class));
                    }
                    if (getPosition() == 9) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M10Activity.class));
                    }
                    if (getPosition() == 10) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M11Activity.class));
                    }
                    if (getPosition() == 11) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M12Activity.class));
                    }
                    if (getPosition() == 12) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M13Activity.class));
                    }
                    if (getPosition() == 13) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M14Activity.class));
                    }
                    if (getPosition() == 14) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M15Activity.class));
                    }
                    if (getPosition() == 15) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M16Activity.class));
                    }
                    if (getPosition() == 16) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M17Activity.class));
                    }
                    if (getPosition() == 17) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M18Activity.class));
                    }
                    if (getPosition() == 18) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M19Activity.class));
                    }
                    if (getPosition() == 19) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M20Activity.class));
                    }
                    if (getPosition() == 20) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M21Activity.class));
                    }
                    if (getPosition() == 21) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M22Activity.class));
                    }
                    if (getPosition() == 22) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M23Activity.class));
                    }
                    if (getPosition() == 23) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M24Activity.class));
                    }
                    if (getPosition() == 24) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M25Activity.class));
                    }
                    if (getPosition() == 25) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M26Activity.class));
                    }
                    if (getPosition() == 26) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M27Activity.class));
                    }
                    if (getPosition() == 27) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M28Activity.class));
                    }
                    if (getPosition() == 28) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M29Activity.class));
                    }
                    if (getPosition() == 29) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M30Activity.class));
                    }
                    if (getPosition() == 30) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M31Activity.class));
                    }
                    if (getPosition() == 31) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M32Activity.class));
                    }
                    if (getPosition() == 32) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M33Activity.class));
                    }
                    if (getPosition() == 33) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M34Activity.class));
                    }
                    if (getPosition() == 34) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M35Activity.class));
                    }
                    if (getPosition() == 35) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M36Activity.class));
                    }
                    if (getPosition() == 36) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M37Activity.class));
                    }
                    if (getPosition() == 37) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M38Activity.class));
                    }
                    if (getPosition() == 38) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M39Activity.class));
                    }
                    // Position 39, the fortieth and last card, opens M40Activity. A position
                    // outside 0 to 39 matches no branch, and nothing starts.
                    if (getPosition() == 39) {
                        startActivity(new Intent(getActivity().getApplicationContext(), M40Activity.class));
                    }
                }
            });
        }
    }
}
