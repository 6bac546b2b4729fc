/*
 * Hosts a toolbar and navigation drawer wired to a NavController, with seven drawer destinations
 * treated as top level so they show the drawer icon instead of an up arrow. The overflow menu
 * shares or opens a Play Store link and starts or stops a looping background track. That track
 * lives in one MediaPlayer field that the menu replaces and stops, and onDestroy releases it.
 * customDialogInfoTwo shows a dialog that ignores taps outside it and closes from its exit button.
 */
package com.project.civilserviceexamreviewerkotlin

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Stays null until music is first started from the menu, so every use goes through safe calls.
     */
    private var mediaPlayer: MediaPlayer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Hides the status bar for this window only while this flag is set.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)

        // Looks up the controller owned by the nav host fragment in activity_main;
        // onSupportNavigateUp repeats this lookup instead of keeping a field.
        val navController = findNavController(R.id.nav_host_fragment)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_home,
                R.id.nav_tips,
                R.id.nav_about,
                R.id.nav_register,
                R.id.nav_developer,
                R.id.nav_reviewer,
                R.id.nav_informationdata
            ),
            drawerLayout
        )
        // appBarConfiguration must be assigned before this call and before any up navigation,
        // since it is lateinit.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // On a top-level destination this opens the drawer, elsewhere it pops back; when it
        // returns false the default handling runs.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        super.onDestroy()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each handled item returns true to consume the event; any other id goes to the
        // superclass.
        return when (item.itemId) {

            R.id.item1 -> {
                //Share The App
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "CCC Course App")
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.project.civilserviceexamreviewerkotlin")
                startActivity(Intent.createChooser(sendIntent, "Share Using"))
                true
            }

            R.id.item2 -> {
                //Link Me To My App

                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.project.civilserviceexamreviewerkotlin")))
                true

            }

            R.id.item3 -> {

                //Add Background Music

                if (mediaPlayer != null) {
                    // Stops and releases the previous track so two loops never play at once when
                    // music is started again.
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                }
                // create returns an already prepared player, so start can follow directly; if
                // creation fails it returns null and the safe calls below do nothing.
                mediaPlayer = MediaPlayer.create(this, R.raw.lofi)
                mediaPlayer?.isLooping = true
                mediaPlayer?.start()
                true
            }

            R.id.item4 -> {
                //Stop Background Music
                if (mediaPlayer != null) {
                    // Stopping keeps the player object, so onDestroy can still release it; item3
                    // builds a fresh one instead of restarting this one.
                    mediaPlayer?.stop()
                }
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }

        }
    }


    fun customDialogInfoTwo() {
        val customDialog = Dialog(this)

       customDialog.setCanceledOnTouchOutside(false)

       customDialog.setContentView(R.layout.dialog_info_two)

       // The button can be found on the dialog only after setContentView above.
       customDialog.findViewById<Button>(R.id.btnExit4).setOnClickListener {
           customDialog.dismiss()
       }
       customDialog.show()
    }

}
