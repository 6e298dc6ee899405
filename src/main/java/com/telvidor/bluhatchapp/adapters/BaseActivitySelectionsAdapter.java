/*
 * Serves a fixed list of fragments to a view pager, one page per list entry in list order. The
 * resume-only-current behavior given to the superclass lets only the page on screen reach the
 * resumed state, while the others stop at started.
 */
package com.telvidor.bluhatchapp.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class BaseActivitySelectionsAdapter extends FragmentStatePagerAdapter {

    ArrayList<Fragment> numberOfSelection;

    public BaseActivitySelectionsAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> numberOfSelection) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.numberOfSelection = numberOfSelection;
    }

    @Override
    public Fragment getItem(int position) {
        return numberOfSelection.get(position);
    }

    @Override
    public int getCount() {
        return numberOfSelection.size();
    }
}
