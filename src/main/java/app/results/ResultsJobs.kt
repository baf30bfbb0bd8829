/*
 * The results view model's background work, written as suspend function objects. Each one calls
 * the repository, catches any Throwable and writes the outcome into the view model's mutable
 * LiveData, which ResultsFragment observes. Java code builds these objects and starts them through
 * launch, which runs them in viewModelScope so they are cancelled together with the view model.
 */
@file:JvmName("ResultsJobs")

package app.results

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Reads every saved record into records; a failure is published to error. Loading ends either
 * way.
 */
class LoadRecordsJob(private val viewModel: ResultsViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            // Setting value directly works because viewModelScope runs on the main dispatcher. On
            // failure, records keeps its previous list and only error changes.
            viewModel.mutableRecords.value = viewModel.repository.getAll()
        } catch (throwable: Throwable) {
            viewModel.mutableError.value = throwable
        }
        viewModel.mutableLoading.value = false
    }
}

/**
 * Deletes the record with [id] and publishes true, or false when the delete fails, to
 * deleteResult. Loading ends first, so a reload started by the result keeps its own flag.
 */
class DeleteRecordJob(private val viewModel: ResultsViewModel, private val id: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val deleted = try {
            viewModel.repository.deleteById(id)
            true
        } catch (throwable: Throwable) {
            false
        }
        viewModel.mutableLoading.value = false
        // Observers receive only a boolean, so the cause of a failed delete is not passed on.
        viewModel.mutableDeleteResult.value = deleted
    }
}

/** Deletes every record and publishes the outcome to deleteAllResult, like [DeleteRecordJob]. */
class DeleteAllRecordsJob(private val viewModel: ResultsViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val deleted = try {
            viewModel.repository.deleteAll()
            true
        } catch (throwable: Throwable) {
            false
        }
        viewModel.mutableLoading.value = false
        viewModel.mutableDeleteAllResult.value = deleted
    }
}

/** Starts [job] in the view model's scope; Java cannot call the suspend function. */
fun ResultsViewModel.launch(job: suspend () -> Unit): Job = viewModelScope.launch { job() }
