/*
 * Builds data-binding objects for this app's layouts and maps each layout root's tag back to its
 * layout id. A static table turns an R.layout id into a local number from 1 to 11. The single-view
 * getDataBinder switches on that number, checks the root view's tag and constructs the matching
 * binding class. getLayoutId does the reverse lookup, from tag to layout id. collectDependencies
 * adds the base-adapters mapper, so layouts not listed here can be handled by that mapper instead.
 */
package net.alrafen.www.telesur;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.telesur.en.x.R;

import java.util.ArrayList;
import java.util.List;

import net.alrafen.www.telesur.binding.FrameBindingImpl;
import net.alrafen.www.telesur.binding.NoteDetailBindingImpl;
import net.alrafen.www.telesur.binding.RefreshListBindingImpl;
import net.alrafen.www.telesur.binding.NoteCardBindingImpl;
import net.alrafen.www.telesur.binding.FrameToolbarBindingImpl;
import net.alrafen.www.telesur.binding.BottomNavBindingImpl;
import net.alrafen.www.telesur.binding.TabPagerBindingImpl;
import net.alrafen.www.telesur.binding.WebNoteBindingImpl;
import net.alrafen.www.telesur.binding.VideosFragmentBinding;
import net.alrafen.www.telesur.binding.LoaderBindingImpl;
import net.alrafen.www.telesur.binding.NoteItemBindingImpl;

public class TelesurDataBinderMapper extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers used in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout does not belong to
     * this mapper.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(11);

    static {
        // Each number here must match a case label in getDataBinder; renumbering one side alone
        // would build the wrong binding class or fall to the default branch.
        layoutIdMap.put(R.layout.activity_main, 1);
        layoutIdMap.put(R.layout.activity_note_detail, 2);
        layoutIdMap.put(R.layout.fragment_home, 3);
        layoutIdMap.put(R.layout.fragment_home_item_new, 4);
        layoutIdMap.put(R.layout.fragment_initial_news, 5);
        layoutIdMap.put(R.layout.fragment_landing_view, 6);
        layoutIdMap.put(R.layout.fragment_news, 7);
        layoutIdMap.put(R.layout.fragment_note_detail, 8);
        layoutIdMap.put(R.layout.fragment_videos, 9);
        layoutIdMap.put(R.layout.view_loader, 10);
        layoutIdMap.put(R.layout.view_note_header, 11);
    }

    /**
     * Example: R.layout.fragment_home maps to 3, and a root tagged "layout/fragment_home_0" gets a
     * RefreshListBindingImpl. A tag with any other text, such as a different "_N" suffix, throws
     * IllegalArgumentException rather than returning null.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Layouts missing from the table give 0 and return null at the end of the method, so the
        // lookup can move on to another mapper.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A layout this mapper knows must carry its root tag, so a missing tag is a hard error
            // rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new FrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_note_detail_0".equals(tag)) {
                        return new NoteDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_note_detail is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new RefreshListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_home_item_new_0".equals(tag)) {
                        return new NoteCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_item_new is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_initial_news_0".equals(tag)) {
                        return new FrameToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_initial_news is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_landing_view_0".equals(tag)) {
                        return new BottomNavBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_landing_view is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_news_0".equals(tag)) {
                        return new TabPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
                case 8:
                    if ("layout/fragment_note_detail_0".equals(tag)) {
                        return new WebNoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_note_detail is invalid. Received: " + tag);
                case 9:
                    if ("layout/fragment_videos_0".equals(tag)) {
                        return new VideosFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
                case 10:
                    if ("layout/view_loader_0".equals(tag)) {
                        return new LoaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_loader is invalid. Received: " + tag);
                case 11:
                    if ("layout/view_note_header_0".equals(tag)) {
                        return new NoteItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_note_header is invalid. Received: " + tag);
                // Every value stored in the table has its own case, so this branch is reached only
                // if the table gains a number without a matching case.
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * This mapper never builds a binding from several root views. It returns null for a null or
     * empty array, for an unknown layout, or when the first view is tagged, and it throws only
     * when a known layout's first view has no tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Layout id for a layout root's tag ("layout/activity_main_0"), or 0 for a tag of another
     * mapper.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so null is replaced with the
        // empty string and falls through to the default branch.
        switch (tag == null ? "" : tag) {
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/activity_note_detail_0": return R.layout.activity_note_detail;
            case "layout/fragment_home_0": return R.layout.fragment_home;
            case "layout/fragment_home_item_new_0": return R.layout.fragment_home_item_new;
            case "layout/fragment_initial_news_0": return R.layout.fragment_initial_news;
            case "layout/fragment_landing_view_0": return R.layout.fragment_landing_view;
            case "layout/fragment_news_0": return R.layout.fragment_news;
            case "layout/fragment_note_detail_0": return R.layout.fragment_note_detail;
            case "layout/fragment_videos_0": return R.layout.fragment_videos;
            case "layout/view_loader_0": return R.layout.view_loader;
            case "layout/view_note_header_0": return R.layout.view_note_header;
            // A result of 0 means this tag belongs to no layout in this mapper.
            default: return 0;
        }
    }

    /** The bindings take their variables through typed setters, so no variable id has a name. */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int id) {
        // Returns null for every id.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The list has exactly one entry, the base-adapters mapper, which is consulted together
        // with this one.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
