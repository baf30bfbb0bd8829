package app.results;

import E1.x_2;

import T1.O0_2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;

import com.draravo.cprrecord.data.models.CprRecord;
import com.draravo.cprrecord.ui.results.ResultsFragment;

import app.databinding.TextTripleBinding;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import utils.AppUtils;

/**
 * One click handler for a record row. The mode picks the action, so a single class serves every
 * button that RecordAdapter.d binds on a row.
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
                d4.i_2.e(recordAdapter, "this$0");
                O0_2 listener = recordAdapter.listener;
                ResultsFragment resultsFragment = (ResultsFragment) listener.o;
                Context context = resultsFragment.P();
                // The holder is created before the dialog exists so it can be handed to the
                // listener on first. Its o field is filled only after the dialog is built.
                O0_2 dialogHolder = new O0_2(24);
                LayoutInflater inflater = LayoutInflater.from(context);
                int noIncludeId = TextTripleBinding.NO_INCLUDE_ID;
                TextTripleBinding textTripleBinding = (TextTripleBinding) Y.b_2.b(inflater, 2131558452, null, false);
                d4.i_2.d(textTripleBinding, "inflate(...)");
                textTripleBinding.secondText.setText(cprRecord.getFileName());
                String details = AppUtils.describeRecord(context, cprRecord);
                textTripleBinding.third.setText(details);
                com.google.android.material.datepicker.k_2 firstClickListener = new com.google.android.material.datepicker.k_2(3, dialogHolder);
                textTripleBinding.first.setOnClickListener(firstClickListener);
                x_2 builder = new x_2(context);
                g.h params = (g.h) builder.o;
                params.k = true;
                params.p = textTripleBinding.l;
                Dialog dialog = builder.b();
                // This must be set before show(). The handler on first was given dialogHolder, not
                // the dialog, and reaches the dialog only through o.
                dialogHolder.o = dialog;
                dialog.show();
                return;
            case 1:
                d4.i_2.e(recordAdapter, "this$0");
                d4.i_2.e(cprRecord, "$item");
                ResultsFragment resultsFragment2 = (ResultsFragment) recordAdapter.listener.o;
                String imagePath = ResultsFragment.saveRecordAsJpeg(resultsFragment2, cprRecord);
                // A null path means the save produced no file, so nothing is added to the gallery
                // and no message is shown.
                if (imagePath != null) {
                    ResultsFragment.addImageToGallery(resultsFragment2, new File(imagePath));
                    String message = resultsFragment2.m(2132017478);
                    d4.i_2.d(message, "getString(...)");
                    resultsFragment2.showMessage(message);
                    break;
                }
                break;
            case 2:
                d4.i_2.e(recordAdapter, "this$0");
                ResultsFragment resultsFragment3 = (ResultsFragment) recordAdapter.listener.o;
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
                Intent chooserIntent = Intent.createChooser(intent, resultsFragment3.m(2132017479));
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY. Each activity found here gets its
                // own URI grant below.
                List<ResolveInfo> resolveInfos = resultsFragment3.O().getPackageManager().queryIntentActivities(chooserIntent, 65536);
                d4.i_2.d(resolveInfos, "queryIntentActivities(...)");
                Iterator<ResolveInfo> it = resolveInfos.iterator();
                // STREAM is set to the same URI on every pass; only the grant target changes per
                // package.
                while (it.hasNext()) {
                    String packageName = it.next().activityInfo.packageName;
                    if (Build.VERSION.SDK_INT >= 24) {
                        F.i_2 pathStrategy = FileProvider.c(resultsFragment3.P(), "com.sampledev.cprrecord.fileprovider");
                        String canonicalPath = null;
                        try {
                            // The canonical form resolves links, so the root match below compares
                            // real paths.
                            canonicalPath = file.getCanonicalPath();
                        } catch (IOException e) {
                            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                        }
                        // pick the configured root with the longest path containing the file
                        Map.Entry entry = null;
                        for (Map.Entry entry2 : (Set<Map.Entry>) pathStrategy.b.entrySet()) {
                            String path = ((File) entry2.getValue()).getPath();
                            // For example, with roots /a/files and /a/files/img and the file
                            // /a/files/img/x.jpg, the second root wins because its path is longer.
                            if (F.i_2.a(canonicalPath, path) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                                entry = entry2;
                            }
                        }
                        if (entry == null) {
                            throw new IllegalArgumentException(w0.a_2.l("Failed to find configured root that contains ", canonicalPath));
                        }
                        String rootPath = ((File) entry.getValue()).getPath();
                        // With root /a/files/img and file /a/files/img/x.jpg, the root plus its
                        // separator is cut, leaving x.jpg. A root that ends in "/" is cut without
                        // the extra character.
                        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                        String encodedRoot = Uri.encode((String) entry.getKey());
                        // "/" is left unencoded so subfolders stay path segments. The root name is
                        // encoded whole.
                        String encodedPath = Uri.encode(relativePath, "/");
                        StringBuilder sb = new StringBuilder();
                        sb.append(encodedRoot);
                        sb.append("/");
                        sb.append(encodedPath);
                        Uri contentUri = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(sb.toString()).build();
                        intent.putExtra("android.intent.extra.STREAM", contentUri);
                        // 3 is FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION.
                        resultsFragment3.O().grantUriPermission(packageName, contentUri, 3);
                    } else {
                        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                        resultsFragment3.O().grantUriPermission(packageName, Uri.fromFile(file), 3);
                    }
                }
                resultsFragment3.V(chooserIntent);
                return;
            default:
                d4.i_2.e(recordAdapter, "this$0");
                ResultsFragment resultsFragment4 = (ResultsFragment) recordAdapter.listener.o;
                // Stored before showing the dialog. The confirm handler
                // (ResultsDialogClickListener kind 1) reads selectedRecord to know what to delete.
                resultsFragment4.selectedRecord = cprRecord;
                ((g.l_2) resultsFragment4.deleteRecordDialog.getValue()).show();
                break;
        }
    }
}
