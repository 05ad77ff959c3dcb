/*
 * Shows the user's notifications in a list with a loading card while they are fetched. onCreate
 * sets up the toolbar and the ViewModel, starts the fetch for the current user, and observes the
 * ViewModel's notificationList LiveData. Each emission hides the loading card. A non-empty list
 * saves the first item's id as "lastRead" and installs a fresh adapter, layout manager and divider
 * on the RecyclerView. The back and cloud buttons go back or open CloudActivity.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudActivity
import uk.co.brinorio.eonnet.socialmodule.post.adapter.NotificationAdapter
import uk.co.brinorio.eonnet.socialmodule.post.datasource.NotificationDisplayListViewModelFactory
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationModel
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.NotificationsDisplayViewModel
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils

class NotificationActivity : AppCompatActivity() {
    lateinit var notificationsDisplayViewModel: NotificationsDisplayViewModel
    lateinit var adapter: NotificationAdapter
    val notificationsList: MutableList<NotificationModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        setSupportActionBar(findViewById(R.id.notification_Toolbar))

        val color = ContextCompat.getColor(this, android.R.color.white)
        val overflowIcon = findViewById<Toolbar>(R.id.notification_Toolbar).overflowIcon
        // SRC_ATOP keeps the icon's shape and replaces only its colour with white.
        overflowIcon!!.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)

        //Instantiate ViewModel
        notificationsDisplayViewModel = ViewModelProvider(
            this,
            NotificationDisplayListViewModelFactory(application)
        ).get(
            NotificationsDisplayViewModel::class.java
        )

        // The fetch starts here, and its results reach the screen only through the
        // notificationList observer below.
        notificationsDisplayViewModel.getNotificationList(
            this,
            Utils.getUserId(this)
        )

        // The card stays visible until the first emission, including an empty one.
        findViewById<CardView>(R.id.cardLoading).visibility = View.VISIBLE
        //Observing notification LiveData
        notificationsDisplayViewModel.notificationList.observe(this, {
            findViewById<CardView>(R.id.cardLoading).visibility = View.GONE
            // An empty list leaves the RecyclerView without an adapter and leaves the saved
            // lastRead value unchanged.
            if(it.isNotEmpty()){
                // Stores the id of the list's first item under key "lastRead" in the
                // "User_Login_Info" preferences.
                SharedPreference.saveIntSharedPref(this, "User_Login_Info", "lastRead",it[0].id)
                // A new adapter is built from each non-empty emission, replacing the previous one.
                adapter = NotificationAdapter(this, it)
                //layoutManager to set RecyclerView
                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                //addItemDecoration method is used to
                // draw a horizontal line after each item in the list
                val itemDecoration: RecyclerView.ItemDecoration =
                    DividerItemDecoration(
                        findViewById<RecyclerView>(R.id.notification_recView).context,
                        layoutManager.orientation
                    )
                findViewById<RecyclerView>(R.id.notification_recView).addItemDecoration(itemDecoration)
                findViewById<RecyclerView>(R.id.notification_recView).layoutManager = layoutManager
                findViewById<RecyclerView>(R.id.notification_recView).adapter = adapter
            }
        })

        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip re-measuring itself.
        findViewById<RecyclerView>(R.id.notification_recView).setHasFixedSize(true)
        findViewById<ImageView>(R.id.imgBackButton).setOnClickListener { onBackPressed() }

        findViewById<ImageView>(R.id.imgCloud).setOnClickListener {
            startActivity(Intent(this, CloudActivity::class.java))
        }


    }

}
