/*
 * Shows fifty phone entries as cards in a vertical RecyclerView, where the user can like an entry
 * or dial its number. onCreate builds the item list from three index-aligned string arrays and
 * asks the database whether each number is already saved. onCreateView then gives that list to a
 * MyAdapter. The adapter binds each item's texts and like icon into a MyViewHolder. The holder's
 * click listeners write like changes back to both the shared list and the database, so later binds
 * and later launches show the same state.
 */
package com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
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
import com.norlabex.pandaapps.mainpackageall.infotelepon.nomorpenting.DatabaseHelpher;
import com.norlabex.pandaapps.mainpackageall.infotelepon.nomorpenting.DatabaseModel;

import java.util.ArrayList;
import java.util.List;

public class CardFragment_InfoTeleponTempatWisata extends Fragment {		
	RecyclerView MyRecyclerView;
	/**
	 * Holds one model per array index. It is filled by initializeList and handed by reference to
	 * the adapter, so the holder's setIsfav calls change what later binds show.
	 */
	ArrayList<WonderModel> listitems = new ArrayList<WonderModel>();

	/**
	 * A new helper is assigned to this field on each like or unlike click; initializeList creates
	 * its own temporary helpers instead.
	 */
	DatabaseHelpher helpher;

	List<DatabaseModel> dbList;

	/**
	 * Index i of Wonders (number), Wonders2 (name) and Wonders3 (address) together describe one
	 * entry. initializeList reads indices 0 to 49, so each array needs at least fifty elements.
	 * The number also serves as the database key for saving, deleting and looking up an entry.
	 */
	String[] Wonders = new String[]{"0217364162",
			"02184997744",	"0217248713",	"02157959367",	"0216679523",	"0218401720",
			"0218401720",	"02178847105",	"0216410080",	"0216928456",	"0215642888",	"0217515863",
			"02164711111",	"0218409214",	"0218731859",	"0217692664",	"0217409454",	"0214714803",
			"0218401687",	"0315354424",	"0315312451",	"0313571100",	"0313818779",	"0313821350",
			"0315322748",	"0315483085",	"0317325870",	"0286595167",	"0370664435",	"03171234332",
			"02194383081",	"03191903224",	"03437735000",	"03178088779",	"0361764630",	"0218231812",
			"0318066436",	"0318915525",	"02747021390",	"02518378784",	"0318540614",
			"02273999133",	"02313384096",	"0354390033",	"0251533521",	"0318299458",	"02518212666",
			"02517521777",	"0315630994",	"0286323005"
	};
	/**
	 * Must stay index-aligned with Wonders, or a name would be paired with another entry's number.
	 */
	String[] Wonders2 = new String[]{"PT Adya Maruta",
			"PT Area Hobi Hobi",	"PT Cherokendo Benua Wisata",	"Cyber Spot",	"Kreasy Style",	"Perhimpunan Obyek Wisata Indonesia Putri",
			"Perhimpunan Usaha Taman Rekreasi Indonesia", "Pusat Primata Schmutzer",	"PT Sea World Indonesia",
			"PT Seabreez Indonesia",	"Sky Rink Ice Skating",	"PT Supra Piranti Wisata Ria",	"PT Taman Impian Jaya Ancol",
			"Taman Mini Indonesia Indah",	"Taman Rekreasi Wiladatika",	"PT Taman Wisata Candi Borobudur Prambanan Dan Ratu Boko",
			"Tingal Country",	"PT Wahana Krida Tirtamas",	"Yayasan Purna Bhakti Pertiwi",
			"PT Bunga Wangsa Sejati",	"Monumen Kapal Selam",	"Monumen Tugu Pahlawan",	"Pantai Ria Kenjeran Baru RC",
			"Pusat Rekreasi Pantai Ria",	"PT Sasana Taruna Aneka Ria",	"Taman Hiburan Rakyat",
			"Taman Safari Prigen",	"Arung Jeram",	"PT ALAM INDAH SEMESTA LOMBOK",
			"Travel PRISMA Tours",	"NEEKOI WISATA",	"SONGA RAFTING",
			"Taman Safari Indonesia II",	"Noars Rafting",	"Bali Outbound and Farmstay",
			"Taman Wisata Mekarsari",	"Warung Lesehan Dan Kolam Pancing Delta Fishing",	"Bernardi Factory Shop",
			"Ruparagam com",	"SOAR Rafting",	"TIGO adventure",
			"Sapulidi Resort Gallery",	"AT-TAQWA CENTRE KOTA CIREBON",	"VisitPare Tour Travel",
			"SOAR Arung Jeram Ciliwung",	"CV OBECH PESONA NUSANTARA",	"The Jungle Waterpark Bogor",
			"Bukit Air Resto",	"Regulo Rafting",	"PUTRA WIJAYA TOURS and TRAVEL"};
	/**
	 * Must stay index-aligned with Wonders and Wonders2 for the same reason.
	 */
	String[] Wonders3 = new String[]{
			"Jl Rempoa Raya I 8 Jakarta",	"Jl Raya Hankam 33 Jakarta",	"Jl Iskandarsyah I 4 Blok M Jakarta",
			"Jl Mega Kuningan 1 Jakarta",	"Jl B-1 Tl Gong 212 Jakarta",	"Jl Raya TMII Jakarta",
			"Jl Raya TMII Jakarta",	"Jl Harsono RM 1 Jakarta",	"Jl Lodan Tmr 7 Kompl Ancol Jakarta",
			"Jl Lodan Raya 103 Jakarta",	"Jl Letjen S Parman Kav 21 Mal Taman Anggrek 313 Lt 3 Jakarta",
			"Jl Ciputat Raya Pondok Pinang Center Bl B/12-14 Jakarta",	"Jl Lodan Tmr 7 Jakarta",
			"Jl Raya TMII Jakarta",	"Jl Jambore 1 Jakarta",	"Jl H Saip 23 Jakarta",
			"Jl Merpati Raya 32 RT 003/01 Jakarta",	"Jl Kayu Putih IV Bl V/1 Jakarta",	"Jl Raya TMII Jakarta",
			"Jl Panglima Sudirman 65 Surabaya",	"Jl Pemuda 39 Surabaya",	"Jl Pahlawan Surabaya",
			"Jl Kenjeran 100 Surabaya",	"Jl Sukolilo 100 Surabaya",	"Jl Kusuma Bangsa 112-114 Surabaya",
			"Jl Kusuma Bangsa 116-118 Surabaya",	"Jl Manyar Kartika V 23 Surabaya",	"Singamerta Semarang",
			"The Jayakarta Resort Senggigi - Lombok - NTB Lombok",	"Jl. Keputih Timur 05 Surabaya Surabaya",	"Jl. Setiabudi komp. ruko nnc no. b5, meda Medan",
			"Jl. Nginden Semolo 34-40 Surabaya Surabaya",	"Desa Jatiarjo Kecamatan Prigen Kabupaten Pasuruan Pasuruan",	"Adityawarman 70 Lt 2 Probolinggo",
			"Jl. Raya Kuta No. 27 Abian Base Kuta, Badung Denpasar",	"Jl. Cileungsi-Jonggol Km.3 Bogor",	"Desa Prasung Kec. Buduran Sidoarjo",
			"Kompleks Pergudangan Sinar Buduran B1. Buduran Sidoarjo",	"Berkisan,Pandowoharjo,Sleman Yogyakarta",	"jl. raya puncak, leuwimalang Bogor",
			"Griya Permata Gedangan K 2 no 15 Surabaya",	"Jl.Sersan Bajuri Komplek Graha Puspa Bandung",	"JL. RA. KARTINI NO. 2 CIREBON Garut",
			"Jl.Aster 4 B, Tulungrejo, Pare, Kediri 64212 Kediri",	"Jalan Raya Puncak km 77 cipayung cisarua Bogor Garut",	"Jl. Ketintang Selatan No. 81 B Surabaya Surabaya",
			"Bogor Nirwana Residence Bogor Bogor",	"Jl. Babakan Encle Desa Sukaharja Kecamatan Ciomas Bogor",	"Pakis Argosari 6 No C-4 Surabaya",
			"Jalan Banyuurip No. 117 Longkrang - Wonosobo Yogyakarta"};



	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Runs before onCreateView, so listitems is full when the adapter is built. The fragment
		// is already attached to its activity here, which the per-item DatabaseHelpher needs.
		initializeList();
		getActivity().setTitle("");

		dbList = new ArrayList<>();

	}
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.fragment_card, container, false);
		MyRecyclerView = view.findViewById(R.id.cardView);
		// Adapter changes won't alter the RecyclerView's own size, so it can skip re-measuring
		// itself.
		MyRecyclerView.setHasFixedSize(true);	
	
		LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
		MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);	
		
		// An adapter is attached only when the list has items; with an empty list, no adapter is
		// set.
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
	 * Clears first, so a repeated call rebuilds fifty items instead of appending fifty more.
	 */
	public void initializeList(){
		listitems.clear();
		for (int i = 0; i < 50; i++) {
			WonderModel item = new WonderModel();
			item.setCardName(Wonders[i]);
			item.setCardName2(Wonders2[i]);
			item.setCardName3(Wonders3[i]);
			// Opens a fresh helper for each entry and maps a saved number to isfav 1 and anything
			// else to 0. For example, if the number at index 3 was liked earlier, item 3 starts
			// with the satisfied icon.
			item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
			item.setIsturned(0);
			listitems.add(item);
		}

	}
	
	/**
	 * Looks up the card's views once and installs both click listeners once per holder; the
	 * listeners then read whatever row the adapter last bound.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder{
		public TextView titleTextView,	titleTextView2,titleTextView3;
		public ImageView likeImageView,	shareImageView;
		
		public MyViewHolder(View v) {
			super(v);
			titleTextView = v.findViewById(R.id.titleTextView);
			titleTextView2 = v.findViewById(R.id.titleTextView2);
			titleTextView3 = v.findViewById(R.id.titleTextView3);
			likeImageView = v.findViewById(R.id.likeImageView);		
			shareImageView = v.findViewById(R.id.shareImageView);
			likeImageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {	
					
					 // The tag holds the drawable currently shown; liking saves the entry, unliking deletes it
					 int id = (Integer)likeImageView.getTag();				
			            // A dissatisfied tag means the entry is not liked yet, so this branch
			            // likes it. It flips the tag and icon, sets isfav 1 so a rebind keeps the
			            // icon, then saves the entry.
			            if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {			               
			                likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
			                likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
			                // getAdapterPosition gives the row this holder currently shows, so the
			                // update reaches the right item even after the holder has been
			                // recycled.
			                listitems.get(getAdapterPosition()).setIsfav(1);

							// These texts equal the bound item's three fields for this row.
							String nomor = titleTextView.getText().toString();
							String nama = titleTextView2.getText().toString();
							String alamat = titleTextView3.getText().toString();

							// An empty field skips only the database write; the icon and isfav
							// have already changed above.
							if (nomor.equals("") || nama.equals("") || alamat.equals(""))
							{
								Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
							}
							else
							{
								helpher = new DatabaseHelpher(getActivity());
								// Saves the entry keyed by its number, which the unlike branch
								// deletes by and initializeList looks up.
								helpher.insertIntoDB(nomor, nama, alamat);
							}
							Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_SHORT);
							Toast.makeText(getActivity(), titleTextView2.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();

			            } else {

							// The unlike branch reverses the tag, icon and isfav, then removes the
							// saved entry.
							likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
							likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
							listitems.get(getAdapterPosition()).setIsfav(0);
							Toast.makeText(getActivity(), titleTextView2.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

										String nomor = titleTextView.getText().toString();
										String nama = titleTextView2.getText().toString();
										String alamat = titleTextView3.getText().toString();

										if (nomor.equals("") || nama.equals("") || alamat.equals(""))
										{
											Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_SHORT).show();
										}
										else
										{
											helpher = new DatabaseHelpher(getActivity());
											// Deletes by number alone, matching how isSaved finds
											// the entry.
											helpher.deleteARow(nomor);
										}


									}
				}
			});		
			
			// Places the call directly, using the number bound in the first text view.
			shareImageView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {				
					Intent callIntent = new Intent(Intent.ACTION_CALL);
					callIntent.setData(Uri.parse("tel:" + titleTextView.getText()));
					// Without CALL_PHONE granted, this click only requests it, with request code
					// 1, and no call is placed. The user has to tap again after granting it.
					if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
						startActivity(callIntent);
					} else {
						requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
					}
				}
			});
			
		}
		
	}	
	
	/**
	 * Keeps the list reference it is given, so changes made through listitems appear on the next
	 * bind.
	 */
	public class MyAdapter extends RecyclerView.Adapter<MyViewHolder>{
		private ArrayList<WonderModel> list;
		public MyAdapter(ArrayList<WonderModel> Data) {
			list = Data;
		}	
		
		@Override
		public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Inflates against the parent without attaching it, because RecyclerView adds item
			// views itself.
			View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items_info_telepon, parent, false);
			return new MyViewHolder(view);
		}
		
		@Override
		public void onBindViewHolder(MyViewHolder holder, int position) {
			// Every bind rewrites all three texts and the like state, so a recycled holder never
			// keeps the previous row's values.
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
			// This is fifty once initializeList has run, because that method clears the list
			// before filling it.
			return list.size();
		}
	}

}
