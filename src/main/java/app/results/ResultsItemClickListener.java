package app.results;

import com.draravo.cprrecord.R;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.draravo.cprrecord.data.models.CprRecord;
import com.draravo.cprrecord.ui.results.ResultsFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.databinding.TextTripleBinding;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Ref;

import utils.AppUtils;

/**
 * One click handler for a record row. The mode picks the action, so a single class serves every
 * button that RecordAdapter.onBindViewHolder binds on a row.
 */
public final class ResultsItemClickListener implements View.OnClickListener {
    public final int mode;
    public final RecordAdapter adapter;
    public final CprRecord record;

    public ResultsItemClickListener(RecordAdapter recordAdapter, CprRecord cprRecord, int mode) {
        this.mode = mode;
        this.adapter = recordAdapter;
        this.record = cprRecord;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CprRecord cprRecord = this.record;
        ResultsFragment fragment = this.adapter.fragment;
        // 0: show details, 1: save image to gallery, 2: share image, other: ask to delete
        switch (this.mode) {
            case 0:
                Context context = fragment.requireContext();
                // The holder is created before the dialog exists so it can be handed to the
                // listener on first. Its element field is filled only after the dialog is built.
                Ref.ObjectRef<Dialog> dialogHolder = new Ref.ObjectRef<>();
                LayoutInflater inflater = LayoutInflater.from(context);
                TextTripleBinding textTripleBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_record_summary, null, false);
                textTripleBinding.secondText.setText(cprRecord.getFileName());
                String details = AppUtils.describeRecord(context, cprRecord);
                textTripleBinding.thirdText.setText(details);
                View.OnClickListener firstClickListener = v -> dialogHolder.element.dismiss();
                textTripleBinding.firstText.setOnClickListener(firstClickListener);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setCancelable(true);
                builder.setView(textTripleBinding.getRoot());
                Dialog dialog = builder.create();
                // This must be set before show(). The handler on first was given dialogHolder, not
                // the dialog, and reaches the dialog only through element.
                dialogHolder.element = dialog;
                dialog.show();
                return;
            case 1:
                String imagePath = ResultsFragment.saveRecordAsJpeg(fragment, cprRecord);
                // A null path means the save produced no file, so nothing is added to the gallery
                // and no message is shown.
                if (imagePath != null) {
                    ResultsFragment.addImageToGallery(fragment, new File(imagePath));
                    String message = fragment.getString(R.string.image_saved);
                    fragment.showMessage(message);
                    break;
                }
                break;
            case 2:
                String sharedImagePath = ResultsFragment.saveRecordAsJpeg(fragment, cprRecord);
                // If saving fails, no chooser is opened and nothing is granted.
                if (sharedImagePath == null) {
                    return;
                }
                // Sharing also adds the saved image to the gallery, the same as mode 1.
                ResultsFragment.addImageToGallery(fragment, new File(sharedImagePath));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpg");
                File file = new File(sharedImagePath);
                Intent chooserIntent = Intent.createChooser(intent, fragment.getString(R.string.share_via));
                // Each activity found here gets its own URI grant below.
                List<ResolveInfo> resolveInfos = fragment.requireActivity().getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
                Iterator<ResolveInfo> it = resolveInfos.iterator();
                // STREAM is set to the same URI on every pass; only the grant target changes per
                // package.
                while (it.hasNext()) {
                    String packageName = it.next().activityInfo.packageName;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // getUriForFile maps the file into one root of xml/file_paths.
                        Uri contentUri = FileProvider.getUriForFile(fragment.requireContext(), "com.sampledev.cprrecord.fileprovider", file);
                        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        fragment.requireActivity().grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                        fragment.requireActivity().grantUriPermission(packageName, Uri.fromFile(file), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                }
                fragment.startActivity(chooserIntent);
                return;
            default:
                // Stored before showing the dialog. The confirm handler
                // (ResultsDialogClickListener kind 1) reads selectedRecord to know what to delete.
                fragment.selectedRecord = cprRecord;
                ((AlertDialog) fragment.deleteRecordDialog.getValue()).show();
                break;
        }
    }
}
