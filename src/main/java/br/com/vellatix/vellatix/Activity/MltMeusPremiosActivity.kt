/*
 * Lists the participant's exchanged prizes and opens a bottom-anchored detail for each. The view
 * model's premio LiveData drives the list: loadPremiosParticipante fills it, and every emission
 * rebuilds the adapter and hides the spinner. A tap builds the detail dialog from the row's own
 * data, then starts getPremioTR with the transaction number. PremioResponseCallback writes the
 * address and term into the sheet's views when the reply arrives, which may be after the dialog is
 * already showing. The CPF for that call is the one login stored in the encrypted preferences.
 */
package br.com.vellatix.vellatix.Activity

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.Adapter.MeusPremiosAdapter
import br.com.vellatix.vellatix.Adapter.OnItemClickListener
import br.com.vellatix.vellatix.ViewModel.MainViewModel
import br.com.vellatix.vellatix.databinding.ActivityMltMeusPremiosBinding
import br.com.vellatix.vellatix.databinding.PremiodetalheBottomsheetlayoutBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.MyApplication
import br.com.vellatix.vellatix.model.CategoriaModel
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.ExtratoModel
import br.com.vellatix.vellatix.model.PremioModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * The participant's exchanged prizes. A row opens the detail sheet, whose address and term come
 * from getPremioTR through PremioResponseCallback.
 */
class MltMeusPremiosActivity : BaseActivity() {
    private lateinit var binding: ActivityMltMeusPremiosBinding
    /**
     * Built directly rather than through a ViewModelProvider, so it lives and dies with this
     * activity instance, and a recreated activity loads the prizes again.
     */
    private val viewModel = MainViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMltMeusPremiosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imgVoltar.setOnClickListener { finish() }

        initPremios()
    }

    private fun initPremios() {
        // The spinner stays until the first list arrives.
        binding.progressBarPremios.visibility = View.VISIBLE
        viewModel.premio.observe(this, Observer { items ->
            binding.viewPremios.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.viewPremios.adapter = MeusPremiosAdapter(items, object : OnItemClickListener {
                // The interface demands all four overloads; only the PremioModel one acts here.
                override fun onItemClick(item: EmpresaModel) {}
                override fun onItemClick(item: CategoriaModel) {}
                override fun onItemClick(item: PremioModel) {
                    showPremio(item)
                }
                override fun onItemClick(item: ExtratoModel) {}
            })
            binding.progressBarPremios.visibility = View.GONE
        })
        // The observer is attached first, so the result reaches the list through it.
        viewModel.loadPremiosParticipante(applicationContext, 100)
    }

    /**
     * Detail sheet of one exchanged prize: name, photo, status and exchange id at once, then the
     * address and term from the server.
     */
    private fun showPremio(item: PremioModel) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val sheet = PremiodetalheBottomsheetlayoutBinding.inflate(layoutInflater)
        dialog.setContentView(sheet.root)

        // Only this exact suffix is removed; any other text of the name stays.
        sheet.nomeTxt.text = item.nome.replace("- Não é válido para Medicamentos", "")
        // A positive idPedido is an order, with the commerce status.
        if (item.idPedido > 0) {
            sheet.descricaoTxt.text = item.statusCommerce
        } else {
            sheet.descricaoTxt.text = item.statusPremio
        }
        sheet.idTrocaTxt.text = item.noTransacao.toString()

        Glide.with(this)
            .load(item.foto)
            .transform(RoundedCorners(30))
            .placeholder(R.mipmap.img_premio)
            .into(sheet.imgPremio)

        sheet.imgFechar.setOnClickListener { dialog.dismiss() }

        sheet.imgCopiarTransacao.setOnClickListener {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies, as plain text, the same number shown in idTrocaTxt.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", item.noTransacao.toString()))
            Toast.makeText(this, "Copiado", Toast.LENGTH_SHORT).show()
        }

        // Opens the prize's exchange screen as the catalogue does.
        sheet.btnTrocar.setOnClickListener {
            // A positive idProdutoVenda picks the commerce detail screen, otherwise the ordinary
            // one. The sheet closes after that screen is started.
            val intent = if (item.idProdutoVenda > 0) {
                Intent(this, MltPremioCommerceDetalheActivity::class.java)
            } else {
                Intent(this, MltPremioDetalheActivity::class.java)
            }
            intent.putExtra("Object", item)
            startActivity(intent)
            dialog.dismiss()
        }

        val sharedPreferences = MyApplication.encryptedSharedPreferences
        // Null if no login stored it, which toString below turns into the text "null".
        val cpf = sharedPreferences.getString("user_cpf", null)

        val apiClient = ApiMulti.create(cpf.toString(), "GetPremios", "false")
        // The callback holds the sheet's views and this activity. Its reply may come after the
        // dialog is shown or even dismissed.
        apiClient.getPremioTR(item.noTransacao).enqueue(
            PremioResponseCallback(item, sheet.enderecoTxt, sheet.prazoTxt, sheet.prazoLabelTxt, sheet.layLinha, sheet.layPrazo, this)
        )

        // The window settings come after show(). Full width, a transparent background, the
        // DialogAnimation style and bottom gravity make this plain Dialog look like a bottom
        // sheet.
        dialog.show()
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }
}
