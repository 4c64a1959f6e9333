/*
 * Home screen that reads the user's short name and balance from encrypted preferences into two
 * TextViews, plus a nested Retrofit callback that turns a loaded list of company units into a
 * bottom dialog. In onCreate the preferences are opened with a Keystore-backed master key and read
 * once, so values saved later show only the next time the activity is created. The callback keeps
 * the unit picked in the dropdown in selectedUnit, and the confirm button passes that object as
 * the "Object" extra to MltEmpresaDetalheActivity.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.model.EmpresaModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.textfield.MaterialAutoCompleteTextView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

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
        // A missing key yields null, which leaves the matching TextView empty.
        val saldo = securePrefs.getString("user_saldo", null)

        txtNome.text = nome
        txtSaldo.text = saldo


        // With edge-to-edge on, the layout draws under the system bars, and padding the root view
        // by their insets keeps content clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /**
     * Units of a company tapped in news and promotions. They are offered in the unit sheet
     * MltPagarActivity uses, and the chosen unit opens MltEmpresaDetalheActivity.
     */
    class EmpresaUnidadesCallback(private val activity: MltNovidadesPromocoesActivity) : Callback<List<EmpresaModel>> {
        /**
         * Set only by a dropdown item click; the confirm button reads it when it launches the
         * detail screen.
         */
        private var selectedUnit: EmpresaModel? = null

        override fun onResponse(call: Call<List<EmpresaModel>>, response: Response<List<EmpresaModel>>) {
            // A response can arrive after the screen has closed, and showing a Dialog on a
            // finishing or destroyed activity would fail, so the result is dropped.
            if (activity.isFinishing || activity.isDestroyed) return
            if (response.isSuccessful && response.body() != null) {
                val unidades = response.body()!!

                val bottomDialog = Dialog(activity)
                bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                bottomDialog.setContentView(R.layout.pagar_selecionar_unidade_bottomsheetlayout)
                // Not cancelable, so back presses and outside touches do not close it; only
                // imgFechar or a valid confirm dismisses it.
                bottomDialog.setCancelable(false)

                bottomDialog.findViewById<ImageView>(R.id.imgFechar).setOnClickListener {
                    bottomDialog.dismiss()
                }

                val unidadeSpinner = bottomDialog.findViewById<MaterialAutoCompleteTextView>(R.id.unidadesSpn)
                // Returning true consumes the touch, so the field opens its list instead of doing
                // its usual text handling; performClick keeps the click reported for
                // accessibility.
                unidadeSpinner.setOnTouchListener { v, _ ->
                    v.performClick()
                    unidadeSpinner.showDropDown()
                    true
                }
                unidadeSpinner.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        unidadeSpinner.showDropDown()
                    }
                }
                unidadeSpinner.threshold = 0

                // Names and units share order, so the picked position indexes unidades.
                val nomes = unidades.map { it.unidade ?: "Sem nome" }
                unidadeSpinner.setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, nomes))
                unidadeSpinner.setOnItemClickListener { _, _, position, _ ->
                    selectedUnit = unidades[position]
                }
                unidadeSpinner.setDropDownBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.edt_fundo_branco))

                bottomDialog.findViewById<TextView>(R.id.btnConfirmar).setOnClickListener {
                    // An empty field, for example when nothing has been picked yet, shows a toast
                    // and keeps the dialog open.
                    if (unidadeSpinner.text.toString().isEmpty()) {
                        Toast.makeText(activity, "Por favor, selecione uma unidade.", Toast.LENGTH_SHORT).show()
                    } else {
                        bottomDialog.dismiss()

                        val intent = Intent(activity, MltEmpresaDetalheActivity::class.java)
                        intent.putExtra("Object", selectedUnit)
                        activity.startActivity(intent)
                    }
                }

                // The header uses the first unit's trade name and logo; with an empty list the
                // name is null and the header text stays blank.
                val empresa = unidades.firstOrNull()
                bottomDialog.findViewById<TextView>(R.id.fantasiaTxt).text = empresa?.fantasia

                Glide.with(activity)
                    .load(empresa?.logo)
                    .transform(CenterCrop(), RoundedCorners(30))
                    .placeholder(R.mipmap.logo_empresa_2)
                    .into(bottomDialog.findViewById<ImageView>(R.id.imgLogo))

                bottomDialog.show()
                // Size, transparent background, animation and bottom gravity are applied after
                // show(), so they act on the window as shown: full width, content height, anchored
                // at the bottom.
                bottomDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                bottomDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                bottomDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
                bottomDialog.window!!.setGravity(Gravity.BOTTOM)
            } else {
                // Reached on a failed HTTP status or a null body, and shows the same message as a
                // network failure in onFailure.
                Toast.makeText(activity.applicationContext, "Não foi possível carregar as unidades.", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onFailure(call: Call<List<EmpresaModel>>, t: Throwable) {
            t.printStackTrace()
            Toast.makeText(activity.applicationContext, "Não foi possível carregar as unidades.", Toast.LENGTH_SHORT).show()
        }
    }
}
