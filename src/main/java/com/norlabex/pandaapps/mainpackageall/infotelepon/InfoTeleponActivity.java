/*
 * Tabbed phone directory with seventeen category tabs, from Apotik to Toko Obat. The class only
 * supplies TabHostActivity's parallel arrays at construction. Tab i takes its title from the
 * string list and its page from a new instance of the fragment class at the same index.
 */
package com.norlabex.pandaapps.mainpackageall.infotelepon;

import com.norlabex.pandaapps.TabHostActivity;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponApotik;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponBank;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponDoktorGigi;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponFotoStudio;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponHotel;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponJasaDekorasi;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponKatering;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponKlinik;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponLaundry;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponMiniMarket;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponRS;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponRentCar;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponSuperMarket;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponTempatWisata;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponTokoBuku;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponTokoBunga;
import com.norlabex.pandaapps.mainpackageall.infotelepon.cardfragmentinfotelepon.CardFragment_InfoTeleponTokoObat;

/**
 * The phone directory: a tab a category.
 */
public class InfoTeleponActivity extends TabHostActivity {

    /**
     * The raw Class array is passed where Class<? extends Fragment>[] is expected, an unchecked
     * conversion, and the annotation only hides the warning. Each listed class must really extend
     * Fragment and keep a no-argument constructor for the pager's newInstance call.
     */
    @SuppressWarnings("unchecked")
    public InfoTeleponActivity() {
        // Order ties titles to classes: Rumah Sakit at index 10 pairs with
        // CardFragment_InfoTeleponRS, and Rent Car at 11 with CardFragment_InfoTeleponRentCar.
        // Adding or moving a category means editing both lists at the same position. Nothing
        // checks that they line up, and the tab count comes from the class list.
        super(new String[]{"Apotik", "Bank", "Dokter Gigi", "Foto Studio", "Hotel", "Jasa Dekorasi",
                        "Katering", "Klinik", "Laundry", "Mini Market", "Rumah Sakit", "Rent Car",
                        "Super Market", "Tempat Wisata", "Toko Buku", "Toko Bunga", "Toko Obat"},
                new Class[]{CardFragment_InfoTeleponApotik.class, CardFragment_InfoTeleponBank.class, CardFragment_InfoTeleponDoktorGigi.class,
                        CardFragment_InfoTeleponFotoStudio.class, CardFragment_InfoTeleponHotel.class, CardFragment_InfoTeleponJasaDekorasi.class,
                        CardFragment_InfoTeleponKatering.class, CardFragment_InfoTeleponKlinik.class, CardFragment_InfoTeleponLaundry.class,
                        CardFragment_InfoTeleponMiniMarket.class, CardFragment_InfoTeleponRS.class, CardFragment_InfoTeleponRentCar.class,
                        CardFragment_InfoTeleponSuperMarket.class, CardFragment_InfoTeleponTempatWisata.class, CardFragment_InfoTeleponTokoBuku.class,
                        CardFragment_InfoTeleponTokoBunga.class, CardFragment_InfoTeleponTokoObat.class});
    }
}
