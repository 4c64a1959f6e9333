package br.com.vellatix.vellatix.Activity

import android.os.Bundle
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import br.com.vellatix.vellatix.R

class MltHomeActivity : AppCompatActivity() {

    private lateinit var txtNome: TextView
    private lateinit var txtSaldo: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_incial)

        txtNome = findViewById(R.id.txtNome)
        txtSaldo = findViewById(R.id.txtSaldo)

// Criação ou recuperação da chave mestra
        val masterKey = MasterKey.Builder(applicationContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

// Definição explícita dos esquemas de criptografia
        val securePrefs = EncryptedSharedPreferences.create(
            applicationContext,
            "user_prefs", // Nome do arquivo de preferências criptografado
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, // Esquema de criptografia para chaves
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM // Esquema de criptografia para valores
        )

// Recuperando os valores salvos
        val nome = securePrefs.getString("user_nomeSimples", null)
        // A key that was never written reads as null, and a null text shows an empty TextView. The
        // file name and keys must match those used when the values were saved.
        val saldo = securePrefs.getString("user_saldo", null)

        txtNome.text = nome
        txtSaldo.text = saldo


        // enableEdgeToEdge lets content draw under the status and navigation bars, so the root is
        // padded by the system-bar insets to keep it visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    // SHELL: compile placeholder, replaced by issue "Home tab and partners"
    class EmpresaUnidadesCallback(private val activity: MltNovidadesPromocoesActivity) : retrofit2.Callback<List<br.com.vellatix.vellatix.model.EmpresaModel>> {
        override fun onResponse(call: retrofit2.Call<List<br.com.vellatix.vellatix.model.EmpresaModel>>, response: retrofit2.Response<List<br.com.vellatix.vellatix.model.EmpresaModel>>) {}
        override fun onFailure(call: retrofit2.Call<List<br.com.vellatix.vellatix.model.EmpresaModel>>, t: Throwable) {}
    }
}
