/*
 * Screen listing saved CPR records, built on BaseFragment's data binding. onViewCreated attaches
 * the lazily built RecordAdapter and routes five view-model LiveData streams through
 * ResultsCallback kinds 0 to 4, bound to the view lifecycle; it then starts a refresh.
 * ResultsDialogFactory builds the adapter and the two delete dialogs on first use. The options
 * menu holds delete all, whose enabled state follows the view model's current records. Two static
 * helpers render a record to a JPEG in the cache and copy a file into the shared MediaStore
 * images.
 */
package com.draravo.cprrecord.ui.results;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerRefreshBinding;
import app.results.FunctionObserver;
import app.results.RecordAdapter;
import app.results.ResultsCallback;
import app.results.ResultsDialogFactory;
import app.results.ResultsViewModel;

import base.BaseFragment;

import com.draravo.cprrecord.R;
import com.draravo.cprrecord.data.models.CprRecord;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import timber.log.Timber;

import utils.AppUtils;

/**
 * The saved records: pull to refresh, an empty text when there are none, and per row the details,
 * save as image, share and delete actions (ResultsItemClickListener). The menu deletes all.
 */
public final class ResultsFragment extends BaseFragment<RecyclerRefreshBinding> {

    /**
     * Text size and padding of the exported image, both in pixels.
     */
    private static final float IMAGE_TEXT_SIZE = 32f;
    private static final int IMAGE_PADDING = 48;

    /**
     * Kinds 2, 1 and 0 of ResultsDialogFactory give the adapter, the single-delete dialog and the
     * delete-all dialog; each is built on first getValue and then reused.
     */
    public final Lazy recordAdapter = LazyKt.lazy(new ResultsDialogFactory(this, 2));
    public final Lazy deleteRecordDialog = LazyKt.lazy(new ResultsDialogFactory(this, 1));
    public final Lazy deleteAllRecordsDialog = LazyKt.lazy(new ResultsDialogFactory(this, 0));
    /** The record the delete prompt asks about; cleared when the prompt closes. */
    public CprRecord selectedRecord;
    /**
     * Kept from onCreateOptionsMenu so updateMenuItemState can change it; null until the menu is
     * created.
     */
    private MenuItem deleteAllItem;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_results;
    }

    /** Koin's view model of this fragment, kept in its ViewModelStore. */
    public ResultsViewModel getViewModel() {
        // Each call builds the factory and asks a ViewModelProvider on this fragment, so repeated
        // calls return the instance already held in the fragment's store.
        ViewModelProvider.Factory factory = GetViewModelFactoryKt.getViewModelFactory(
                () -> ViewModelOwner.Companion.from(this, this),
                Reflection.getOrCreateKotlinClass(ResultsViewModel.class), null, null, null,
                AndroidKoinScopeExtKt.getKoinScope(this));
        return new ViewModelProvider(this, factory).get(ResultsViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and delete all never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerRefreshBinding binding = getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter((RecordAdapter) recordAdapter.getValue());
        // Each pull re-reads the records through the view model.
        binding.swipeRefresh.setOnRefreshListener(() -> getViewModel().refresh());

        ResultsViewModel viewModel = getViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        // Observers use the view lifecycle, so they are removed when the view is destroyed and are
        // not doubled when onViewCreated runs again.
        viewModel.loading.observe(owner, new FunctionObserver(new ResultsCallback(this, 0)));
        viewModel.records.observe(owner, new FunctionObserver(new ResultsCallback(this, 1)));
        viewModel.error.observe(owner, new FunctionObserver(new ResultsCallback(this, 2)));
        viewModel.deleteAllResult.observe(owner, new FunctionObserver(new ResultsCallback(this, 3)));
        viewModel.deleteResult.observe(owner, new FunctionObserver(new ResultsCallback(this, 4)));
        // Loads the list each time the view is created, not only on pull.
        viewModel.refresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_results, menu);
        deleteAllItem = menu.findItem(R.id.action_delete_all);
        // The menu may be created after the records have arrived, so the state is applied at once
        // instead of waiting for the next change.
        updateMenuItemState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete_all) {
            ((AlertDialog) deleteAllRecordsDialog.getValue()).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Delete all is enabled only while there are records. It reads the view model, not the
     * adapter, because an empty list never reaches the adapter.
     */
    public void updateMenuItemState() {
        // A call made before the menu exists does nothing; the call made at menu creation catches
        // up.
        if (deleteAllItem == null) {
            return;
        }
        List<CprRecord> records = getViewModel().records.getValue();
        // Records that are still null, meaning nothing has loaded yet, count as empty.
        deleteAllItem.setEnabled(records != null && !records.isEmpty());
    }

    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Draws the record's file name and details in black on white and writes them as a JPEG to the
     * cache folder images/, which the FileProvider shares. Returns the file's path, or null when it
     * could not be written.
     */
    public static String saveRecordAsJpeg(ResultsFragment fragment, CprRecord record) {
        Context context = fragment.requireContext();
        // The file name, a blank line and the description become separate lines; split drops
        // trailing empty strings, so a description ending in newlines adds no blank rows.
        String[] lines = (record.getFileName() + "\n\n" + AppUtils.describeRecord(context, record)).split("\n");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(IMAGE_TEXT_SIZE);
        float textWidth = 0f;
        for (String line : lines) {
            // The bitmap is as wide as the longest line: a 400-pixel line with padding 48 on each
            // side gives width 496.
            textWidth = Math.max(textWidth, paint.measureText(line));
        }
        float lineHeight = paint.getFontSpacing();
        int width = (int) Math.ceil(textWidth) + 2 * IMAGE_PADDING;
        // One font spacing per line: 10 lines at 40 pixels give 400, plus 96 of padding, so 496.
        int height = (int) Math.ceil(lineHeight * lines.length) + 2 * IMAGE_PADDING;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // ascent is negative, so subtracting it puts the top of the first line at the padding
        // edge.
        float baseline = IMAGE_PADDING - paint.ascent();
        for (String line : lines) {
            canvas.drawText(line, IMAGE_PADDING, baseline, paint);
            baseline += lineHeight;
        }

        File directory = new File(context.getCacheDir(), "images");
        // The result is ignored; if the folder is missing, opening the stream below fails and null
        // is returned.
        directory.mkdirs();
        // The name comes from the record, so saving the same record again overwrites the earlier
        // file.
        File file = new File(directory, record.getFileName() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Timber.e(e);
            return null;
        } finally {
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }

    /** Copies the image into the shared Pictures of the MediaStore, where the gallery shows it. */
    public static void addImageToGallery(ResultsFragment fragment, File file) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from API 29; on older versions the MediaStore chooses the
        // folder itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = fragment.requireContext().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider refuses the row; the method then returns without
        // copying or telling the caller.
        if (uri == null) {
            return;
        }
        // Try-with-resources closes both streams, the output stream first.
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // An I/O failure is only logged; the method returns normally and the caller is not
            // told.
            Timber.e(e);
        }
    }
}
