/*
 * A RecyclerView adapter over a fixed list of three pages, each a pair of string resource ids.
 * onCreateViewHolder inflates item_onboarding_page for each holder, and onBindViewHolder writes
 * the page at the given position into its two text views. getItemCount reports the list's size, so
 * positions run 0 to 2.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmetra.make.money.R

/** The carousel's pages: a title and a description each, one page per screen. */
class OnboardingPagerAdapter(private val context: Context) :
    RecyclerView.Adapter<OnboardingPagerAdapter.PageHolder>() {

    /**
     * Holds resource ids, not text; setText(int) resolves them when a holder is bound.
     */
    class Page(val title: Int, val description: Int)

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fails at holder creation if the layout lacks either id.
         */
        val titleTextView: TextView = view.findViewById<TextView>(R.id.titleTextView)!!
        val descriptionTextView: TextView = view.findViewById<TextView>(R.id.descriptionTextView)!!
    }

    val pages: List<Page> = listOf(
        Page(R.string.onboarding_page1_title, R.string.onboarding_page1_description),
        Page(R.string.onboarding_page2_title, R.string.onboarding_page2_description),
        Page(R.string.onboarding_page3_title, R.string.onboarding_page3_description)
    )

    /**
     * Passing false for attachToRoot leaves attaching the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(R.layout.item_onboarding_page, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val page = pages[position]
        holder.titleTextView.setText(page.title)
        holder.descriptionTextView.setText(page.description)
    }

    override fun getItemCount(): Int = pages.size
}
