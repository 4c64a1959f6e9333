package br.com.vellatix.vellatix.Activity

import android.view.View

import br.com.vellatix.vellatix.databinding.ActivityMltPremioCommerceDetalheBinding
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.PremioModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Details of a delivered prize from getPremio. The delivery term and the participant's stored
 * delivery address are copied onto activity.item, which is both the exchange request body and the
 * receipt's extra. The exchange button is shown only after this succeeds.
 */
class GetBundleCallback(
    private val loadingDialog: LoadingDialog,
    private val binding: ActivityMltPremioCommerceDetalheBinding,
    private val activity: MltPremioCommerceDetalheActivity
) : Callback<PremioModel> {

    override fun onResponse(call: Call<PremioModel>, response: Response<PremioModel>) {
        loadingDialog.dismissDialog()
        if (response.isSuccessful && response.body() != null) {
            val resultado = response.body()!!

            binding.prazoTxt.text = resultado.validadeDt
            binding.prazoLabelTxt.text = "Prazo de entrega:"

            val item = activity.item
            item.enderecoEntrega = resultado.enderecoEntrega
            item.validadeDt = resultado.validadeDt
            item.empresa = resultado.empresa
            item.idEmpresa = resultado.idEmpresa
            item.noEmpresaParticipante = resultado.noEmpresaParticipante
            item.dsEnderecoEntrega = resultado.dsEnderecoEntrega
            item.dsNumero = resultado.dsNumero
            item.dsComplementoEntrega = resultado.dsComplementoEntrega
            item.dsBairroEntrega = resultado.dsBairroEntrega
            item.dsCidadeEntrega = resultado.dsCidadeEntrega
            item.dsUfEntrega = resultado.dsUfEntrega
            item.dsCepEntrega = resultado.dsCepEntrega
            binding.btnTrocar.visibility = View.VISIBLE
        }
    }

    override fun onFailure(call: Call<PremioModel>, t: Throwable) {
        t.printStackTrace()
        loadingDialog.dismissDialog()
    }
}
