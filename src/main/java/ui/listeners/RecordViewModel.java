/*
 * View model holding the record and session repositories and the settings holder it is built with.
 * result is the same MutableLiveData object as mutableResult, so values set on one are seen
 * through the other.
 */
package ui.listeners;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import repository.RecordRepository;

import settings.SettingsHolder;

import source.SessionRepository;

public final class RecordViewModel extends BaseViewModel {

    public final RecordRepository recordRepository;
    public final SessionRepository sessionRepository;
    public final SettingsHolder dataSource;
    public final MutableLiveData mutableResult;
    public final MutableLiveData result;


    public RecordViewModel(RecordRepository recordRepository, SessionRepository sessionRepository, SettingsHolder dataSource) {
        this.recordRepository = recordRepository;
        this.sessionRepository = sessionRepository;
        this.dataSource = dataSource;
        this.mutableResult = new MutableLiveData();
        this.result = this.mutableResult;
    }
}
