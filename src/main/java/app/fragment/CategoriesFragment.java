/*
 * Shows the quiz categories in a RecyclerView. onViewCreated adds spacing, creates the
 * CategoryAdapter and routes taps to CategoryFragmentListener, whose dialog starts the quiz
 * through PositionClickListener with request code 8960. When the quiz returns resultCode
 * R.id.solved, onActivityResult reloads the list and refreshes the row whose id matches the
 * returned "id" extra. On the list's first pre-draw, PostponedTransitionListener starts the
 * activity's postponed enter transition.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pririlin.GeneralKnowledge.R;

import app.adapter.CategoryAdapter;
import app.database.DatabaseHelper;
import app.widget.SpacingDecoration;

public class CategoriesFragment extends Fragment {
    /**
     * Created in onViewCreated, so it is null before that. The click listeners read its categories
     * list through this field.
     */
    public CategoryAdapter adapter;


    public CategoriesFragment() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the solved result of the quiz started with 8960 is handled here, and every result
        // still reaches super.
        if (requestCode == 8960 && resultCode == R.id.solved) {
            String categoryId = intent.getStringExtra("id");
            // The whole list is reloaded from the database before the search, and the loop keeps
            // the first matching id.
            adapter.categories = DatabaseHelper.getCategories(adapter.activity, true);
            // Position of the solved category, or -1 if it is not in the list
            int position = -1;
            for (int index = 0; index < adapter.categories.size(); index++) {
                if (adapter.categories.get(index).id.equals(categoryId)) {
                    position = index;
                    break;
                }
            }
            adapter.notifyItemChanged(position);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        RecyclerView recyclerView = view.findViewById(R.id.categories);
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.spacing_nano);
        recyclerView.addItemDecoration(new SpacingDecoration(dimensionPixelSize));
        this.adapter = new CategoryAdapter(getActivity());
        // Set before the adapter is attached, and given this fragment so the listener can reach
        // the adapter and activity later.
        adapter.listener = new CategoryFragmentListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.getViewTreeObserver().addOnPreDrawListener(new PostponedTransitionListener(this, recyclerView));

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_categories, viewGroup, false);
    }
}
