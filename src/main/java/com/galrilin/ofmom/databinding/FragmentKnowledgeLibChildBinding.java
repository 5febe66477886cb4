/*
 * Binds the fragment_knowledge_lib_child layout: a LinearLayoutCompat root containing a
 * SmartRefreshLayout, a ClassicsHeader and a RecyclerView. inflate passes the detached root to
 * bind, which resolves the header, the refresh layout and the list in that order. The first absent
 * ID ends the lookup with a NullPointerException carrying its resource name. When all three are
 * found, they and the root are kept in final fields.
 */
package com.galrilin.ofmom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrilin.ofmom.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentKnowledgeLibChildBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat so getRoot can return that type; bind enforces it with a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ClassicsHeader fragmentKnowledgeLibChildClassicHeader;

  @NonNull
  public final SmartRefreshLayout fragmentKnowledgeLibChildRefreshView;

  @NonNull
  public final RecyclerView fragmentKnowledgeLibChildRv;

  /**
   * No null checks here; bind has confirmed that every argument is non-null before calling.
   */
  private FragmentKnowledgeLibChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ClassicsHeader fragmentKnowledgeLibChildClassicHeader,
      @NonNull SmartRefreshLayout fragmentKnowledgeLibChildRefreshView,
      @NonNull RecyclerView fragmentKnowledgeLibChildRv) {
    this.rootView = rootView;
    this.fragmentKnowledgeLibChildClassicHeader = fragmentKnowledgeLibChildClassicHeader;
    this.fragmentKnowledgeLibChildRefreshView = fragmentKnowledgeLibChildRefreshView;
    this.fragmentKnowledgeLibChildRv = fragmentKnowledgeLibChildRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeLibChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not turned into layout params for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeLibChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_knowledge_lib_child, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeLibChildBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.fragment_knowledge_lib_child_classic_header;
      // If both the header and the refresh layout are missing, the message names the header,
      // because it is checked first.
      ClassicsHeader fragmentKnowledgeLibChildClassicHeader = rootView.findViewById(id);
      if (fragmentKnowledgeLibChildClassicHeader == null) {
        break missingId;
      }

      id = R.id.fragment_knowledge_lib_child_refresh_view;
      SmartRefreshLayout fragmentKnowledgeLibChildRefreshView = rootView.findViewById(id);
      if (fragmentKnowledgeLibChildRefreshView == null) {
        break missingId;
      }

      id = R.id.fragment_knowledge_lib_child_rv;
      RecyclerView fragmentKnowledgeLibChildRv = rootView.findViewById(id);
      if (fragmentKnowledgeLibChildRv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new FragmentKnowledgeLibChildBinding((LinearLayoutCompat) rootView,
          fragmentKnowledgeLibChildClassicHeader, fragmentKnowledgeLibChildRefreshView,
          fragmentKnowledgeLibChildRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
