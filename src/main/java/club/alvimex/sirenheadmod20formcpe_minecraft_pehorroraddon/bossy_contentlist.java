/*
 * Lists six entries held in four parallel arrays (titles, long descriptions, file addresses,
 * drawable ids) and shows an Audience Network banner in the adView container. A tap on a row shows
 * a dialog and waits 3000 ms on the main thread. It then closes the dialog and, if the activity is
 * still in the foreground, opens bossycontentpage with the four values at that row's index as
 * extras. onPause and onResume keep the foreground flag current for that delayed check. onDestroy
 * releases the banner, and back shows CustomDialogClass instead of leaving.
 */
package club.alvimex.sirenheadmod20formcpe_minecraft_pehorroraddon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class bossy_contentlist extends AppCompatActivity {

    /**
     * Row titles; a row's list position indexes this and the other three arrays alike, so all four
     * must keep the same order and hold at least as many entries as the list shows (six each
     * here).
     */
    String[] apptextads;

    /**
     * Drawable resource ids per row, handed to the adapter and sent as the imageads extra.
     */
    Integer[] imageads ;

    /**
     * Long description per row, sent as the apptextads2 extra; entry 0 is the install guide that
     * goes with the first title.
     */
    String[] apptextads2 ;

    /**
     * File address per row, sent as the apptextadsurl extra.
     */
    String[] apptextadsurl;

    /**
     * Kept as a field, not a local, so onDestroy can reach it to release the ad.
     */
    private AdView adView;

    /**
     * Written by onPause and onResume and read by the delayed tap task, all on the main thread.
     */
    boolean inForeground=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which find nothing in an
        // empty window.
        setContentView(R.layout.bossy_contentlist);

        // Six titles; index 0 is the install guide and 1 to 5 the downloads, and this order fixes
        // which description, address and image each row gets.
        apptextads= new String[]{
                "How To Install Mod and Map","Siren Head Skinpack Horror","Northwind Builds – Siren Head Map",
                "Horror Street Map","Siren Head Addon","Siren Head Horror Map"
        };
        // Descriptions in title order; with one entry fewer, a tap on the last row would throw
        // ArrayIndexOutOfBoundsException when its delay ends, and a misplaced entry shifts every
        // later row's text.
        apptextads2 = new String[]{
                "How to install Minecraft PE .MCWorld map for Android\n" +
                        "At first, you have to find your file manager ( explorer ) As a rule, you have this soft by standard.\n" +
                        "Second step. Find your map and tap on it ( for example I would install The Tale of Steve ( how it looks )\n" +
                        "The next step. You will see new window below,where you have to choose the type, tap on docs\n" +
                        "The last step. Android will ask you, how you open this map? Just push on Minecraft PE. That is all! You will see how the game automatically install it and generate the world. \n" +
                        "In the end MCPE open this map and it will be ready to play!\n" +
                        "\n" +
                        "How to install Minecraft PE .zip map for Android\n" +
                        "Step #1. Download map.\n" +
                        "Step #2. Download AndroZip here\n" +
                        "Step #3. Open this app on your device and find your map\n" +
                        "Step #4. Extract your map ( archive ) to this way: /storage/emulated/0/games/com.mojang/minecraftWorlds/ \n" +
                        "Step #5. Open Minecraft PE and find your map in world list\n" +
                        "\n" +
                        "How to install .MCPack, .mcaddon:\n" +
                        "Some add-ons are downloaded as a .mcpack / .mcaddon file. These new file types automate the process of installing add-ons and maps.\n" +
                        "First make sure you’ve got the latest versions of FX File Explorer!\n" +
                        "Open the FX File Explorer app once you’ve downloaded an .mcpack or .mcaddon file.\n" +
                        "Go to your Downloads folder.\n" +
                        "Find the .mcpack or .mcaddon file and click it to import it to Minecraft Pocket Edition. The screen might go black for a while but just wait for it to load!\n" +
                        "If you installed an add-on, don’t forget to apply the resource pack and/or behavior pack (click for instructions) when creating a new world or editing an existing world!\n" +
                        "\n" +
                        "How to install .ZIP, .RAR:\n" +
                        "If the add-on you downloaded is a .ZIP or .RAR then use the following tutorial:\n" +
                        "1. Make sure you’ve got the latest update for Minecraft Pocket Edition. It will only work for versions above 0.16.0.\n" +
                        "2. Go to our section for add-ons and find one which you want to install. For this example we downloaded the More Chairs Add-on.\n" +
                        "3. Next you will need FX File Explorer (or any other file manager app) to extract the downloaded zip file. You can find all your downloaded files in your Downloads folder.\n" +
                        "Long-tap on the zip file to select it. Then press the “More” button in the bottom right corner. And then press “Extract to”.\n" +
                        "A window should now pop up. Press “OK”.\n" +
                        "4. Open the new folder which was created when you extracted the zip file.\n" +
                        "5. Sometimes an add-on includes just one folder. But most of the time they will include two folders as it did in the case of the More Chairs Add-on.\n" +
                        "Copy the [Textures] More Chairs by Orlen folder. To do that long-tap on the folder and then press Copy.\n" +
                        "6. Go to the following location: /games/com.mojang/. You can get there by going to “Internal Storage” in FX File Explorer and then open the games folder, and then the com.mojang folder and there you will find the game files for Minecraft Pocket Edition. Let’s have a look at the folders here to get a better understanding what they are used for:\n" +
                        "behavior_packs – usually related to add-ons\n" +
                        "minecraftpe – don’t touch this folder\n" +
                        "minecraftWorlds – used for installing maps\n" +
                        "resource_packs – sometimes used for add-ons, but also used for installing texture packs\n" +
                        "7. Open the resource_packs folder and paste the folder which you previously copied: [Textures] More Chairs by Orlen.\n" +
                        "8. Go back to your Downloads folder. Open the add-on folder and copy the second folder: [Behavior pack] More Chairs by Orlen.\n" +
                        "9. Then go back to /games/com.mojang/ but this time open the behavior_packs folder and paste the copied folder here.\n" +
                        "10. Start Minecraft Pocket Edition.\n" +
                        "11. Create a new world or edit an existing world. In this case, we’ll create a new world.\n" +
                        "12. Select all the game options you want and then scroll down in the left sidebar and tap on Resource Packs and apply the More Chairs Add-on.\n" +
                        "13. Then tap on Behavior Packs in the sidebar and apply the More Chairs Add-on there as well.\n" +
                        "14. Open the world. The add-on features obviously depends on which you installed but in this case it added a few different chairs to the game.\n",
                "File Name : sirenheadskinmodmap1.zip\n" +
                        "Credit By;\n" +
                        "\n" +
                        "\n" +
                        "Hi guys. Maybe this is something you are hoping for. By touching this download button, you will get a zip file which is the siren head skinpack for mcpe. You can extract all existing skins with the wirar application or the like, then use it in your mcpe.\n" +
                        "There are 10 more skins here.\n" +
                        "\n" +
                        "SIREN HEAD\n" +
                        "Trevor_Henderson\n" +
                        "Siren Head\n" +
                        "whats that noise? huh strange........\n" +
                        "Siren Head\n" +
                        "siren head/ ender man\n" +
                        "Scary\n" +
                        "Siren hEad Rust\n" +
                        "siren head\n" +
                        "siren head EXE\n" +
                        "siren head boss\n" +
                        "\n",
                "File Name : sirenheadskinmodmap2.mcworld\n" +
                        "Credit By;\n" +
                        "By Northwind Builds (https://creators.example/user/northwind-builds)\n" +
                        "\n" +
                        "This map is my siren head horror map created with the Quillmaker77’s addon.\n" +
                        "Did you want another siren head map? This project will upload a map of the siren head 🙂\n" +
                        "\n" +
                        "Preview\n" +
                        "You came to find the hiker who was gone …\n" +
                        "Find him …\n" +
                        "blood!? Who the heck is …\n" +
                        "Beyond that was a creature with a mysterious siren head …\n" +
                        "\n" +
                        "Credit\n" +
                        "Credits are credited to all of the following:\n" +
                        "This map features Siren Head, one of the Trevor Henderson Creatures series. If you play this map, knowing the above should be more fun 🙂\n" +
                        "—————\n" +
                        "This map used Siren Head add-on by Quillmaker77\n" +
                        "Quillmaker77’s Siren Head Addon (https://mcpedl.com/siren-head-addon/)\n" +
                        "Quillmaker77’s Siren Head Map (https://mcpedl.com/siren-head-horror-map/)\n" +
                        "Note: I haven’t modified any add-ons\n" +
                        "\n" +
                        "Important\n" +
                        "This map is very scary for some people. And people who wear earphones or headphones are advised to lower the volume\n" +
                        "This is a horror map",
                "File Name : sirenheadskinmodmap3.mcworld\n" +
                        "Credit By;\n" +
                        "By Ashgrove_21 (https://creators.example/user/ashgrove_21)\n" +
                        "\n" +
                        "Enjoy the first update of horror street with Freddy Fazbears Pizza! Enjoy fully functional doors and lights! Roleplay with your friends and become killer animatronics to take down the night-guard, or just enjoy the building!\n" +
                        "In this world that was made by one person, me, you can enjoy what kids used to enjoy in 1989! This is known as Freddy Fazbear’s pizza. This is the first production of what will turn into many different horror games converted into minecraft. This one street will include many more maps, such as Slenderman, Siren Head, BATIM, and more!\n" +
                        "IMPORTANT: The doors, and lights are fully functional and redstone equipped. The front doors to the building only open during the day. When a sign says “Place Hand here”, just tap or click on the detector behind the sign to open the door. Different lights turn on during the day compared to the night, so just change the time of day to change the light set-up.\n" +
                        "I have built the whole building by myself, in the time span of over 24 hours. This is my first build and I am planning to do more builds and amusement parks and whatnot.\n",
                "File Name : sirenheadskinmodmap4.mcaddon\n" +
                        "Credit By;\n" +
                        "By Quillmaker77 (https://creators.example/user/quillmaker77)\n" +
                        "\n" +
                        "If you the one who liked scary thing and challenging to play in your survival world, then this add-on is for you it added the scariest mobs and extremely creepy mobs into your game\n" +
                        "Siren Head is a fictional character from an artist named Trevor Henderson, now they’re in Minecraft\n" +
                        "\n" +
                        "This boss mob is really tall, the height of it’s about 17 blocks\n" +
                        "Feature:\n" +
                        "Health: 8000\n" +
                        "Damage: 40\n" +
                        "\n" +
                        "Will attack players and villagers\n" +
                        "Can knock player away\n" +
                        "Siren head will pick the player and other mob if it think it can\n" +
                        "Can spawn naturally in taiga biome at night, but the chance for it to spawn is very rare\n" +
                        "It’s very hard to see when it’s in the dark\n" +
                        "The only way to defeat siren head is ranged weapon\n" +
                        "Siren head on his way to hunt the villagers and the players\n" +
                        "Siren head picks up the villager\n" +
                        "Warning the mob can make a very disturbing, creepy sound, if you get scared easily don’t download this\n" +
                        "\n" +
                        "Cartoon Cat: Also created by Trevor Henderson\n" +
                        "DO NOT SPAWN HIM, HE IS CURSED, he can do the things no mob in Minecraft can do, extremely hostile\n" +
                        "Will spawn inside the cave\n" +
                        "\n" +
                        "Cartoon cat can jumpscare you!!!\n" +
                        "\n" +
                        "The fog: \n" +
                        "By installing this add-on you agree to have the fog around your world\n" +
                        "It doesn’t do anything, it only blocks your view\n" +
                        "The name of this add-on will change if it gets a lot attention, it also means more creatures will be made\n" +
                        "\n" +
                        "Credit: Thanks PixelMarlo for the Cartoon Cat texture\n",
                "File Name : sirenheadskinmodmap5.mcworld\n" +
                        "Credit By;\n" +
                        "By Quillmaker77 (https://creators.example/user/quillmaker77)\n" +
                        "\n" +
                        "Siren head is a minecraft horror map was inspired from the original character made by an artist named Trevor Henderson, If you’ve ever heard of Siren Head then this map is for you\n" +
                        "\n" +
                        "The objective in this map is very simple:\n" +
                        "You will be putted into the forest to find out what inside it,\n" +
                        "\n" +
                        "all you need to do is follow the objective and rules\n" +
                        "Siren Head ability is disguised he can aproaching you very quickly is you don’t keep moving\n" +
                        "Find 6 code around the forest to win\n" +
                        "WARNING:  if you use airpods or headphones lower your volume when playing this.\n" +
                        "\n" +
                        "Twitter: @quillmaker77\n",

        };
        // Addresses in row order; rows 1 to 5 hold the links to the files named in their
        // descriptions (row 1 sirenheadskinmodmap1.zip through row 5
        // sirenheadskinmodmap5.mcworld), and row 0 holds the same word that names its drawable.
        apptextadsurl= new String[]{
                "bagaimana","http://mods.example/mymodmcpe/sirenheadskinmodmap1.zip",
                "http://mods.example/mymodmcpe/sirenheadskinmodmap2.mcworld",
                "http://mods.example/mymodmcpe/sirenheadskinmodmap3.mcworld",
                "http://mods.example/mymodmcpe/sirenheadskinmodmap4.mcaddon",
                "http://mods.example/mymodmcpe/sirenheadskinmodmap5.mcworld"
        };
        // Drawable ids in row order: bagaimana for the guide, then imagect1 to imagect5 for
        // downloads 1 to 5.
        imageads= new Integer[]{
                R.drawable.bagaimana,R.drawable.imagect1,R.drawable.imagect2,
                R.drawable.imagect3,R.drawable.imagect4,R.drawable.imagect5
        };

        // Banner with a fixed 50 dp height, built in code with this activity as context and a
        // placement id string; nothing is fetched until loadAd below.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.adView);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


        // The adapter gets only titles and images; descriptions and addresses stay in this
        // activity and are looked up by position when a row is tapped.
        bossylistview listviewAdapter = new bossylistview(bossy_contentlist.this, apptextads, imageads);
        ListView listView = findViewById(R.id.bossylistview);
        //below set listview base adapter
        listView.setAdapter(listviewAdapter);
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                        // Each tap builds its own dialog and posts its own delayed task, so two
                        // quick taps show two dialogs and can open the page twice.
                        final custom_dialog_progress cdp=new custom_dialog_progress(bossy_contentlist.this);
                        cdp.show();
                        // Open the content page after a delay, only while this activity is in the foreground
                        new Handler().postDelayed(new Runnable() {
                            // new Handler() binds to the looper of the thread creating it, here
                            // the main thread running onItemClick, so run executes on the main
                            // thread, where dialogs may be closed and activities started.
                            @Override
                            public void run() {
                                // The dialog closes when the delay ends, unless this activity is
                                // already destroyed and its window gone with it.
                                if (!isDestroyed()) {
                                    cdp.dismiss();
                                }
                                // The flag is read when the delay ends, not at tap time. A pause
                                // that ends before the 3000 ms are up still lets the page open. A
                                // pause still in effect skips opening the page.
                                if(inForeground) {
                                    // Example: tapping row 2 sends the Northwind Builds title, its
                                    // description, the address ending in
                                    // sirenheadskinmodmap2.mcworld and R.drawable.imagect2 under
                                    // the four keys below.
                                    Intent mybossyintent = new Intent(bossy_contentlist.this, bossycontentpage.class);
                                    mybossyintent.putExtra("apptextads1", apptextads[position]);
                                    mybossyintent.putExtra("apptextads2", apptextads2[position]);
                                    mybossyintent.putExtra("apptextadsurl", apptextadsurl[position]);
                                    mybossyintent.putExtra("imageads", imageads[position]);
                                    startActivity(mybossyintent);
                                }
                            }
                        }, 3000);
                    }
                }
        );
    }
    @Override
    public void onBackPressed() {
        // Replaces default back handling: super.onBackPressed is not called, so the activity stays
        // until the dialog's yes button calls finish on it; its no button only closes the dialog.
        CustomDialogClass cdd = new CustomDialogClass(this);
        cdd.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A delayed tap task that fires while this is false closes its dialog and opens nothing;
        // coming back later does not replay it.
        inForeground = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every return to the foreground, so taps made after resuming open their page when
        // their delay ends.
        inForeground = true;
    }

    @Override
    protected void onDestroy() {
        // Null only if onCreate stopped before creating the banner.
        if (adView != null) {
            // Releases the banner before super.onDestroy tears down the activity.
            adView.destroy();
        }

        super.onDestroy();
    }
}
