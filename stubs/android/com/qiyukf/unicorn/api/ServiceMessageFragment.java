// Stand-in for Qiyu's chat fragment: a plain page showing one line of text, the title it was made
// with (see Unicorn).
package com.qiyukf.unicorn.api;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ServiceMessageFragment extends Fragment {
    private static final String TITLE = "title";

    static ServiceMessageFragment newInstance(String title) {
        ServiceMessageFragment fragment = new ServiceMessageFragment();
        Bundle arguments = new Bundle();
        arguments.putString(TITLE, title);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(getArguments() == null ? null : getArguments().getString(TITLE));
        return text;
    }
}
