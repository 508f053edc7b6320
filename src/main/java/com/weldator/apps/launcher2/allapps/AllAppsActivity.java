/*
 * Queries the package manager for launcher activities and builds an AppModel for each, with a
 * section letter. The models are sorted so that each section's apps sit together. SectionAdapter
 * then puts a header row before each section, and the same adapter feeds both the list and the
 * index bar. Scrolling moves the index bar through onScroll, and picking an index jumps the list
 * to the reported row.
 */
package com.weldator.apps.launcher2.allapps;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.weldator.apps.launcher2.allapps.model.AppModel;
import com.weldator.apps.launcher2.allapps.view.AllAppsSectionListView;
import com.weldator.apps.launcher2.allapps.view.AppsListItemView;
import com.weldator.apps.launcher2.allapps.view.IndexBarView;
import com.weldator.apps.launcher2.allapps.view.OnAppClickListener;
import com.weldator.apps.plus.launcher.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The installed apps in A–Z sections with pinned headers and an index bar; a tap starts one.
 */
public class AllAppsActivity extends Activity implements OnAppClickListener,
        IndexBarView.OnIndexSelectedListener, AbsListView.OnScrollListener {

    /**
     * Set in onCreate; every callback below assumes onCreate has run.
     */
    AllAppsSectionListView listView;
    IndexBarView indexBar;
    SectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_apps_activity_layout);
        listView = (AllAppsSectionListView) findViewById(android.R.id.list);
        indexBar = (IndexBarView) findViewById(R.id.all_apps_index_bar_view);
        // loadApps runs synchronously inside onCreate, so every label and icon is loaded before
        // the list is shown.
        adapter = new SectionAdapter(loadApps());
        listView.setAdapter(adapter);
        // The section list stores this as its external scroll listener and keeps its own pinning
        // listener.
        listView.setOnScrollListener(this);
        indexBar.setAdapter(adapter);
        indexBar.setOnIndexSelectedListener(this);
    }

    /** the launcher apps, sorted by section, then by label */
    List<AppModel> loadApps() {
        final PackageManager pm = getPackageManager();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        // Only activities that handle MAIN with category LAUNCHER are listed.
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppModel> apps = new ArrayList<AppModel>();
        for (ResolveInfo info : pm.queryIntentActivities(mainIntent, 0)) {
            AppModel model = new AppModel();
            model.title = String.valueOf(info.loadLabel(pm));
            model.icon = info.loadIcon(pm);
            // The explicit component makes the intent start exactly this activity, even when one
            // package has several launcher entries.
            model.componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            model.intent = new Intent(Intent.ACTION_MAIN);
            model.intent.addCategory(Intent.CATEGORY_LAUNCHER);
            model.intent.setComponent(model.componentName);
            // An empty label goes to "#". Otherwise the first character is upper-cased: "maps"
            // gives 'M' and section "M", while "éclair" gives 'É', which lies outside A–Z, so its
            // section is "#".
            char first = model.title.isEmpty() ? '#' : Character.toUpperCase(model.title.charAt(0));
            model.section = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            apps.add(model);
        }
        // The locale's collator orders titles within a section. For example, "apple" comes before
        // "Avocado", where String.compareTo would put 'A' before 'a'.
        final Collator collator = Collator.getInstance(Locale.getDefault());
        Collections.sort(apps, new Comparator<AppModel>() {
            @Override
            public int compare(AppModel a, AppModel b) {
                // Sections are compared first so that all apps of a section are adjacent, which
                // SectionAdapter needs to emit each header once.
                if (!a.section.equals(b.section)) {
                    // "#" sorts after Z
                    return a.section.equals("#") ? 1 : b.section.equals("#") ? -1 : a.section.compareTo(b.section);
                }
                return collator.compare(a.title, b.title);
            }
        });
        return apps;
    }

    @Override
    public void onAppClick(View view, Intent intent) {
        // NEW_TASK starts the app in its own task rather than in this activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onIndexSelected(int position, String section) {
        // Only the row position is used; the section name is ignored.
        listView.setSelection(position);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With no children the last visible row would be firstVisibleItem − 1, so the index bar is
        // updated only once rows exist.
        if (visibleItemCount > 0) {
            // The visible range is inclusive: first row 10 with 8 visible passes 10 and 17.
            indexBar.moveIndex(view, firstVisibleItem, firstVisibleItem + visibleItemCount - 1,
                    visibleItemCount, totalItemCount);
        }
    }

    /** Rows of section headers (the pinned type) and apps; the sections index the headers. */
    class SectionAdapter extends BaseAdapter implements SectionIndexer,
            AllAppsSectionListView.PinnedSectionAdapter {
        /**
         * View types must lie between 0 and getViewTypeCount() − 1, hence exactly these two.
         */
        static final int TYPE_APP = 0;
        static final int TYPE_SECTION = 1;

        /** a String for a header, an AppModel for an app */
        final List<Object> rows = new ArrayList<Object>();
        /**
         * Section names in list order; sectionPositions holds each one's header row, and
         * rowSections holds each row's section index.
         */
        final List<String> sections = new ArrayList<String>();
        final List<Integer> sectionPositions = new ArrayList<Integer>();
        /** the section of each row */
        final List<Integer> rowSections = new ArrayList<Integer>();

        SectionAdapter(List<AppModel> apps) {
            for (AppModel app : apps) {
                // Sorted input means a change of section starts a new one. For example, A1, A2 and
                // B1 give rows "A", A1, A2, "B", B1, with sectionPositions 0 and 3 and rowSections
                // 0,0,0,1,1.
                if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(app.section)) {
                    sections.add(app.section);
                    sectionPositions.add(rows.size());
                    rows.add(app.section);
                    // A header row belongs to its own section.
                    rowSections.add(sections.size() - 1);
                }
                rows.add(app);
                rowSections.add(sections.size() - 1);
            }
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? TYPE_SECTION : TYPE_APP;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // Only header rows are pinned by the section list view.
            return viewType == TYPE_SECTION;
        }

        @Override
        public boolean isEnabled(int position) {
            // Headers cannot be tapped or selected.
            return getItemViewType(position) == TYPE_APP;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object row = rows.get(position);
            // ListView recycles views per view type, so a reused convertView already matches this
            // row's kind.
            if (row instanceof String) {
                TextView header = (TextView) (convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.all_apps_list_item_layout, parent, false));
                header.setText((String) row);
                return header;
            }
            AppsListItemView item = (AppsListItemView) (convertView != null ? convertView
                    : getLayoutInflater().inflate(R.layout.all_apps_list_item, parent, false));
            // The row is bound with this activity, which implements OnAppClickListener.
            item.bind((AppModel) row, AllAppsActivity.this);
            return item;
        }

        @Override
        public Object[] getSections() {
            return sections.toArray(new String[sections.size()]);
        }

        @Override
        public int getPositionForSection(int section) {
            // Out-of-range section indexes are clamped to the first or last section. For example,
            // section 99 with 27 sections gives the last header's row.
            return sectionPositions.get(Math.max(0, Math.min(section, sectionPositions.size() - 1)));
        }

        @Override
        public int getSectionForPosition(int position) {
            // Positions are clamped the same way, to the first or last row.
            return rowSections.get(Math.max(0, Math.min(position, rowSections.size() - 1)));
        }
    }
}
