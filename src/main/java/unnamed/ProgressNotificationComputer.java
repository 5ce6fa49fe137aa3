/*
 * Suspend lambda that turns download, import and indexing states into one ProgressValue, or into
 * null when nothing is in progress. A ProgressValue holds an overall fraction, a whole percent and
 * a title resource. Each invoke makes a new instance holding the three arguments and runs
 * invokeSuspend at once. On the overall scale, import covers 0 to 0.5, download 0 to 0.4,
 * extraction 0.4 to 0.6, and a completed download sits at 0.6, while indexing values come from
 * ProgressValue.progressFor.
 */
package unnamed;

import com.example.research.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class ProgressNotificationComputer extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public DownloadProgress download;
    public ImportState importState;
    public ProgressState indexing;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        DownloadProgress info = (DownloadProgress) p1;
        ImportState importing = (ImportState) p2;
        ProgressState state = (ProgressState) p3;
        Continuation continuation = (Continuation) p4;
        ProgressNotificationComputer computer = new ProgressNotificationComputer(4, continuation);
        computer.download = info;
        computer.importState = importing;
        computer.indexing = state;
        return computer.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DownloadProgress download = this.download;
        ImportState importState = this.importState;
        ProgressState indexing = this.indexing;
        ResultKt.throwOnFailure(result);
        DownloaderState downloadState = download.step;
        // The download fraction is clamped to 0..1 before scaling, so a fraction of 1.3 counts as
        // 1.0.
        float fraction = RangesKt.coerceIn(download.fraction, 0.0f, 1.0f);
        boolean active = indexing.isActive;
        boolean firstStage = importState instanceof ImportingProgress;
        int importStage = !firstStage && !(importState instanceof SecondImportStage) && !(importState instanceof BetweenImportStages) ? 0 : 1;
        boolean downloading = downloadState instanceof DownloaderState.Downloading;
        boolean extracting = downloadState instanceof DownloaderState.Extracting;
        int completedIdle = downloadState instanceof DownloaderState.Completed && !active ? 1 : 0;
        // Indexing that is active during any import stage outranks that stage's own progress and
        // is reported with true. Without an import stage, indexing is checked last and reported
        // with false.
        if (importStage != 0 && active) {
            return ProgressValue.progressFor(indexing, true);
        }
        if (firstStage) {
            float overall = RangesKt.coerceIn(((ImportingProgress) importState).progress, 0.0f, 1.0f) * 0.25f;
            // Percent is truncated after scaling: an import progress of 0.5 gives overall 0.125
            // and percent 12.
            return new ProgressValue(overall, RangesKt.coerceIn((int) (100.0f * overall), 0, 100), R.string.notification_import_title);
        }
        if (importState instanceof SecondImportStage) {
            // The second stage fills 0.25 to 0.5, so progress 0.5 gives 0.375 and percent 37.
            float overall = RangesKt.coerceIn(((SecondImportStage) importState).progress, 0.0f, 1.0f) * 0.25f + 0.25f;
            return new ProgressValue(overall, RangesKt.coerceIn((int) (100.0f * overall), 0, 100), R.string.notification_import_title);
        }
        if (importState instanceof BetweenImportStages) {
            return new ProgressValue(0.25f, RangesKt.coerceIn(25, 0, 100), R.string.notification_import_title);
        }
        if (downloading) {
            // A download fraction of 0.5 gives overall 0.2 and percent 20; extraction maps 0.5 to
            // 0.5 and percent 50.
            float overall = fraction * 0.4f;
            int percent = RangesKt.coerceIn((int) (100.0f * overall), 0, 100);
            return new ProgressValue(overall, percent, R.string.notification_download_title);
        }
        if (extracting) {
            float overall = fraction * 0.2f + 0.4f;
            return new ProgressValue(overall, RangesKt.coerceIn((int) (100.0f * overall), 0, 100), R.string.notification_download_title);
        }
        // A completed download with indexing not yet active shows a fixed 60 percent under the
        // indexing title.
        if (completedIdle != 0) {
            return new ProgressValue(0.6f, RangesKt.coerceIn(60, 0, 100), R.string.notification_indexing_title);
        }
        if (active) {
            return ProgressValue.progressFor(indexing, false);
        }
        return null;
    }

    public ProgressNotificationComputer(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
