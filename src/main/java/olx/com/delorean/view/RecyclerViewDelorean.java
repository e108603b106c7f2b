/*
 * Wraps a RecyclerViewWithEmptyView, an empty/error view and a progress indicator with an optional
 * title in one layout. The list drives progress visibility through the ContentChangeListener
 * callbacks this class implements, and these in turn notify an optional ProgressListener. Error
 * and no-connection states reuse the same empty view with fixed strings and images.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class RecyclerViewDelorean extends RelativeLayout implements RecyclerViewWithEmptyView.ContentChangeListener {

    RecyclerViewWithEmptyView recyclerViewWithEmptyView;
    DefaultEmptyView emptyView;
    TextView progressBarTitle;
    View progressBar;

    private ProgressListener emptyListListener;
    private boolean progressTitleVisible = false;

    public RecyclerViewDelorean(Context context) {
        super(context);
        initView();
    }

    public RecyclerViewDelorean(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecyclerViewDelorean(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_recycler_view_delorean, this);
        ButterKnife.bind(this);
        // Wired here so that any adapter set later through getList reports to this view. emptyView
        // also serves as the list's EmptyViewDelegate, which decides when it shows.
        recyclerViewWithEmptyView.setOnContentChangeListener(this);
        recyclerViewWithEmptyView.setEmptyView(emptyView);
        recyclerViewWithEmptyView.setPageSize(20);
        recyclerViewWithEmptyView.setHasFixedSize(false);
    }

    private void setErrorEmptyView(Context context) {
        emptyView.setEmptyContent(context.getString(R.string.error_title), context.getString(R.string.error_subtitle), R.drawable.pic_error);
    }

    private void setNoConnectionEmptyView(Context context) {
        emptyView.setEmptyContent(context.getString(R.string.connection_error_title), context.getString(R.string.connection_error_subtitle), R.drawable.pic_error_connection);
    }

    /**
     * Set the empty view content and icon
     * @param title the title to be shown on the view
     * @param subTitle the subtitle to be show on the view
     * @param iconResourceId a drawable resource
     */
    public void setEmptyView( String title,  String subTitle, int iconResourceId) {
        emptyView.setEmptyContent(title, subTitle, iconResourceId);
    }

    public RecyclerViewWithEmptyView getList() {
        return recyclerViewWithEmptyView;
    }

    @Override
    public void hideProgressBar() {
        if (emptyListListener != null) {
            emptyListListener.onProgressHide();
        }
        progressBarTitle.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

    public void setEmptyViewTitle(String title) {
        if (emptyView != null) {
            emptyView.setEmptyTitle(title);
        }
    }

    public void setProgressBarTitle (int resourceTitle) {
        // This flag is never cleared, so once a title is set it reappears on every later
        // showProgressBar.
        progressTitleVisible = true;
        progressBarTitle.setVisibility(VISIBLE);
        progressBarTitle.setText(resourceTitle);
    }

    public void setShowEmptyListProgress(ProgressListener progressListener) {
        emptyListListener = progressListener;
    }

    @Override
    public void showProgressBar() {
        // Called by the list when the empty view is hidden. The title is shown only if
        // setProgressBarTitle has been called before.
        if (emptyListListener != null) {
            emptyListListener.onProgressShow();
        }
        if (progressTitleVisible) {
            progressBarTitle.setVisibility(VISIBLE);
        }
        progressBar.setVisibility(VISIBLE);
    }

    /**
     * Removes the margins of the empty view container.
     */
    public void resetEmptyView() {
        emptyView.removeContainerMargins();
    }

    public void setEmptyViewAction(String message, DefaultEmptyView.OnEmptyActionListener onEmptyActionListener) {
        emptyView.setAction(message, onEmptyActionListener);
    }

    /**
     * Shows the no-connection or the generic error empty view.
     */
    public void showConnectionError(Context context, boolean noConnection) {
        // This only replaces the text and image. Whether the empty view is visible is still
        // decided by the list's delegate logic.
        if (noConnection) {
            setNoConnectionEmptyView(context);
        } else {
            setErrorEmptyView(context);
        }
    }

    /**
     * Notified before the progress views change visibility.
     */
    public interface ProgressListener {
        void onProgressHide();
        void onProgressShow();
    }
}
