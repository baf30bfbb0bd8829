package app.results;

import com.draravo.cprrecord.R;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
        RecordAdapter recordAdapter = this.adapter;
        // 0: show details, 1: save image to gallery, 2: share image, other: ask to delete
        switch (this.mode) {
            case 0:
                ResultsFragment resultsFragment = recordAdapter.listener;
                Context context = resultsFragment.requireContext();
                // The holder is created before the dialog exists so it can be handed to the
                // listener on first. Its element field is filled only after the dialog is built.
                Ref.ObjectRef<Dialog> dialogHolder = new Ref.ObjectRef<>();
                LayoutInflater inflater = LayoutInflater.from(context);
                int noIncludeId = TextTripleBinding.DEFAULT_STATE;
                TextTripleBinding textTripleBinding = (TextTripleBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_record_summary, null, false);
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
                ResultsFragment resultsFragment2 = recordAdapter.listener;
                String imagePath = ResultsFragment.saveRecordAsJpeg(resultsFragment2, cprRecord);
                // A null path means the save produced no file, so nothing is added to the gallery
                // and no message is shown.
                if (imagePath != null) {
                    ResultsFragment.addImageToGallery(resultsFragment2, new File(imagePath));
                    String message = resultsFragment2.getString(R.string.image_saved);
                    resultsFragment2.showMessage(message);
                    break;
                }
                break;
            case 2:
                ResultsFragment resultsFragment3 = recordAdapter.listener;
                String imagePath2 = ResultsFragment.saveRecordAsJpeg(resultsFragment3, cprRecord);
                // If saving fails, no chooser is opened and nothing is granted.
                if (imagePath2 == null) {
                    return;
                }
                // Sharing also adds the saved image to the gallery, the same as mode 1.
                ResultsFragment.addImageToGallery(resultsFragment3, new File(imagePath2));
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/jpg");
                File file = new File(imagePath2);
                Intent chooserIntent = Intent.createChooser(intent, resultsFragment3.getString(R.string.share_via));
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY. Each activity found here gets its
                // own URI grant below.
                List<ResolveInfo> resolveInfos = resultsFragment3.requireActivity().getPackageManager().queryIntentActivities(chooserIntent, 65536);
                Iterator<ResolveInfo> it = resolveInfos.iterator();
                // STREAM is set to the same URI on every pass; only the grant target changes per
                // package.
                while (it.hasNext()) {
                    String packageName = it.next().activityInfo.packageName;
                    if (Build.VERSION.SDK_INT >= 24) {
                        // getUriForFile maps the file into one root of xml/file_paths.
                        // The canonical form resolves links, so the root match below compares
                        // real paths.
                        // pick the configured root with the longest path containing the file
                        // For example, with roots /a/files and /a/files/img and the file
                        // /a/files/img/x.jpg, the second root wins because its path is longer.
                        // With root /a/files/img and file /a/files/img/x.jpg, the root plus its
                        // separator is cut, leaving x.jpg. A root that ends in "/" is cut without
                        // the extra character.
                        // "/" is left unencoded so subfolders stay path segments. The root name is
                        // encoded whole.
                        Uri contentUri = FileProvider.getUriForFile(resultsFragment3.requireContext(), "com.sampledev.cprrecord.fileprovider", file);
                        intent.putExtra("android.intent.extra.STREAM", contentUri);
                        // 3 is FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION.
                        resultsFragment3.requireActivity().grantUriPermission(packageName, contentUri, 3);
                    } else {
                        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                        resultsFragment3.requireActivity().grantUriPermission(packageName, Uri.fromFile(file), 3);
                    }
                }
                resultsFragment3.startActivity(chooserIntent);
                return;
            default:
                ResultsFragment resultsFragment4 = recordAdapter.listener;
                // Stored before showing the dialog. The confirm handler
                // (ResultsDialogClickListener kind 1) reads selectedRecord to know what to delete.
                resultsFragment4.selectedRecord = cprRecord;
                ((AlertDialog) resultsFragment4.deleteRecordDialog.getValue()).show();
                break;
        }
    }
}
