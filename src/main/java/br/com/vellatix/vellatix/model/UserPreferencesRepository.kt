/*
 * Stores a fixed set of user fields in one Preferences DataStore and reads them back as a Flow of
 * UserPreferences. Saving writes all ten keys in a single edit, reading maps each stored snapshot
 * to an object with defaults for absent keys, and clearing removes every key. The key strings are
 * repeated in save and read, so renaming one on only one side makes reads fall back to its
 * default. Write failures are logged and swallowed, so callers of save and clear never receive the
 * exception.
 */
package br.com.vellatix.vellatix.model

import android.content.Context
import android.util.Log

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

object UserPreferencesRepository {

    /**
     * The delegate gives one DataStore per process for this file name; a second delegate for the
     * same name elsewhere makes DataStore fail when both are active.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_prefs_data_store")

    suspend fun saveUserPreferences(context: Context, userPreferences: UserPreferences) {
        try {
            // The edit block runs as one transaction, so either all ten values are written or none
            // are.
            context.dataStore.edit { preferences ->
                preferences[stringPreferencesKey("user_saldo")] = userPreferences.userSaldo
                preferences[stringPreferencesKey("user_nome")] = userPreferences.userNome
                preferences[stringPreferencesKey("user_nomeSimples")] = userPreferences.userNomeSimples
                preferences[stringPreferencesKey("user_cpf")] = userPreferences.userCpf
                preferences[stringPreferencesKey("user_pws")] = userPreferences.userPws
                preferences[stringPreferencesKey("user_token")] = userPreferences.userToken
                preferences[booleanPreferencesKey("user_bio")] = userPreferences.userBio
                preferences[booleanPreferencesKey("user_faseid")] = userPreferences.userFaseid
                preferences[booleanPreferencesKey("user_manter")] = userPreferences.userManter
                // A store that has never been saved reads this back as 0L.
                preferences[longPreferencesKey("user_expiration")] = userPreferences.userExpiration
            }
        } catch (e: Exception) {
            // The failure only reaches the log; the caller resumes normally and cannot tell the
            // save was lost.
            Log.e("DataStoreError", "Erro ao editar DataStore", e)
        }
    }

    /**
     * Each store change emits a new object, and arguments are passed by position, so their order
     * must match the UserPreferences constructor.
     */
    fun userPreferencesFlow(context: Context): Flow<UserPreferences> {
        return context.dataStore.data
            // On read errors, fall back to empty preferences (all defaults)
            .catch { emit(emptyPreferences()) }
            .map { preferences ->
                UserPreferences(
                    preferences[stringPreferencesKey("user_saldo")] ?: "",
                    preferences[stringPreferencesKey("user_nome")] ?: "",
                    preferences[stringPreferencesKey("user_nomeSimples")] ?: "",
                    preferences[stringPreferencesKey("user_cpf")] ?: "",
                    preferences[stringPreferencesKey("user_pws")] ?: "",
                    preferences[stringPreferencesKey("user_token")] ?: "",
                    preferences[booleanPreferencesKey("user_bio")] ?: false,
                    preferences[booleanPreferencesKey("user_faseid")] ?: false,
                    preferences[booleanPreferencesKey("user_manter")] ?: false,
                    preferences[longPreferencesKey("user_expiration")] ?: 0L
                )
            }
    }

    /**
     * Every key in the file is removed, so the flow then emits empty strings, false flags and 0L.
     */
    suspend fun clearUserPreferences(context: Context) {
        try {
            context.dataStore.edit { preferences ->
                preferences.clear()
            }
        } catch (e: Exception) {
            Log.e("DataStoreError", "Erro ao editar DataStore", e)
        }
    }
}
