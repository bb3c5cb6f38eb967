package com.nortetec.arabic.keyboard.KeyboardFolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortetec.arabic.keyboard.R;

import app.adapters.ThemeAdapter;

/**
 * Lists the themes of one colour set in a single-column grid. A selection is written to the
 * hosting KeyThemesActivity.
 */
public class SkinListFragment extends Fragment
    implements ThemeAdapter.OnThemeSelectedListener
{
    public RecyclerView recyclerView;
    public int currentColor;
    public int colorSetId;
    public SkinSelectionListener listener;
    public interface SkinSelectionListener{}
    /**
     * Argument order matters: currentColor comes first and colorSetId second.
     */
    public SkinListFragment(int currentColor, int colorSetId, SkinListFragment.SkinSelectionListener listener){
        this.colorSetId = colorSetId;
        this.currentColor = currentColor;
        this.listener = listener;

    }

    /** For the fragment manager, which recreates fragments with no arguments. */
    public SkinListFragment() {
    }

    @Override
    public void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View currentLayout = inflater.inflate(R.layout.fragment_color, container, false);
        recyclerView = currentLayout.findViewById(R.id.skin_list);
        ThemeAdapter adapter = new ThemeAdapter(currentColor,a0(),this,colorSetId);
        recyclerView.setAdapter(adapter);

        // Span count 1 gives one item per row.
        RecyclerView.LayoutManager manager = new GridLayoutManager(a0(),1);
        recyclerView.setLayoutManager(manager);
        return currentLayout;
    }

    @Override
    public void onThemeSelected(int position, int category) {
        int mappedValue = position;

        // Shift the selected position by the offset of its category; unknown ones are ignored
        switch (category) {
            case 0:
                break;
            case 1:
                mappedValue += 9;
                break;
            case 2:
                mappedValue += 17;
                break;
            case 3:
                mappedValue += 27;
                break;
            case 4:
                mappedValue += 36;
                break;
            case 5:
                mappedValue += 46;
                break;
            case 6:
                mappedValue += 56;
                break;
            default:
                return;
        }
        // The listener must be a KeyThemesActivity, or this cast throws ClassCastException.
        // Example: category 3 with position 5 stores 5 + 27 = 32.
        KeyThemesActivity currentActivity = (KeyThemesActivity) listener;
        currentActivity.currentTheme = mappedValue;
    }
}
