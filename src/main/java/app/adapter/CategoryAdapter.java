/*
 * Feeds a RecyclerView one item per category from the DatabaseHelper cache, which the constructor
 * reads once. onCreateViewHolder inflates item_category and wraps it in a holder that keeps the
 * binding. onBindViewHolder puts the category into the binding, picks its icon and routes taps to
 * the listener field, which must be set before the first tap.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pririlin.GeneralKnowledge.R;
import com.pririlin.generalKnowledge.model.Category;

import app.database.DatabaseHelper;
import app.trivia.core.databinding.ItemCategoryBinding;

import java.util.List;

/**
 * Lists the categories, each item bound by ItemCategoryBinding; a solved category shows the tick.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    public final Activity activity;
    public List<Category> categories;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public CategoryAdapter(Activity activity) {
        this.activity = activity;
        // reload is false, so a list that is already cached is reused, and the adapter shares its
        // Category objects with other screens that read the same cache.
        this.categories = DatabaseHelper.getCategories(activity, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds item views to the parent itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_category, parent, false);
        // The result of this call is cast to ItemCategoryBinding and kept by the new holder.
        return new ViewHolder((ItemCategoryBinding) c.l.f_2.a(c.l.f_2.b, view, R.layout.item_category));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.binding.setCategory(category);
        // An unsolved category looks up a drawable named icon_category_ plus its id, so id "3"
        // gives icon_category_3; getIdentifier returns 0 when no such drawable exists.
        holder.binding.icon.setImageResource(category.solved ? R.drawable.ic_tick
                : activity.getResources().getIdentifier("icon_category_" + category.id, "drawable", activity.getPackageName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not captured at bind time, so it
                // stays right after items move.
                listener.onClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemCategoryBinding binding;

        public ViewHolder(ItemCategoryBinding binding) {
            // The binding's container view becomes the holder's itemView, which the click listener
            // is attached to.
            super(binding.container);
            this.binding = binding;
        }
    }
}
