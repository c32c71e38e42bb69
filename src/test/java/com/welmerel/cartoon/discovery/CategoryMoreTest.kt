package com.welmerel.cartoon.discovery

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.PortalApi
import com.welmerel.cartoon.discovery.Discovery.names
import com.welmerel.cartoon.discovery.Discovery.rows
import com.welmerel.cartoon.discovery.Discovery.startedFrom
import com.welmerel.cartoon.discovery.Discovery.waitFor
import com.welmerel.cartoon.ui.activity.CategoryMoreActivity
import com.welmerel.cartoon.ui.adapter.home.HomeCategoryAdapter
import com.zaldaria.cartoon.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryMoreTest {
    @Test
    fun aHomeCategorysMoreLinkListsAllItsVideos() {
        Discovery.boot()
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val categories = HomeCategoryAdapter {}
        val list = RecyclerView(home).apply { layoutManager = LinearLayoutManager(home); adapter = categories }
        home.setContentView(list)
        categories.data = runBlocking { PortalApi.getHomeCategories() }.data!!

        val newArrivals = rows(list)[1]
        assertEquals("New arrivals", newArrivals.findViewById<TextView>(R.id.tv_category_name)!!.text.toString())
        newArrivals.findViewById<TextView>(R.id.tv_category_more)!!.performClick()

        val screen = Robolectric.buildActivity(CategoryMoreActivity::class.java, startedFrom(home)).setup().get()
        waitFor { screen.binding.rv.adapter!!.itemCount == 4 }
        assertEquals(listOf("Paper Lanterns", "Star Courier", "Moss and Mist", "Pixel Knights"), names(screen.binding.rv))
        assertEquals("New arrivals", screen.binding.toolbar.title.text.toString())
    }
}
