/*
 * Chooses how a PagamentoModel is paid and hands it, with origemPagamento and parcelas set, to the
 * confirmation screen. After getBundle reads the payment and CPF and wires the options, the
 * balance request and the saved-card load start side by side. The view model's cartao LiveData
 * feeds the card list, which mostrarCartoes filters again whenever the credit/debit toggle
 * changes. Non-card options go on through btnPagar as one installment, while a card tap goes to
 * PagarFormaCartaoItemClickListener, which receives this activity. Adding a card chains three
 * dialogs through Retrofit callbacks: card data, the verification-charge notice and the code
 * entry.
 */
package br.com.vellatix.vellatix.Activity

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.vellatix.vellatix.Adapter.CartaoAdapter
import br.com.vellatix.vellatix.R
import br.com.vellatix.vellatix.ViewModel.MainViewModel
import br.com.vellatix.vellatix.databinding.ActivityMltPagarFormaBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.AutenticaCartaoModel
import br.com.vellatix.vellatix.model.CartaoModel
import br.com.vellatix.vellatix.model.LoadingDialog
import br.com.vellatix.vellatix.model.MyApplication
import br.com.vellatix.vellatix.model.PagamentoModel
import br.com.vellatix.vellatix.model.ParcelaModel
import br.com.vellatix.vellatix.model.ResultModel
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.floor

/**
 * Payment-method screen. It gets the PagamentoModel filled by MltPagarValorActivity under
 * "Object" and sends it on to MltPagarConfirmaActivity with the chosen origin: the digital-account
 * balance, a saved card (credit or debit, with installments), PIX, Mercado Pago or PicPay. A card
 * can also be added and authenticated here.
 */
class MltPagarFormaActivity : BaseActivity() {

    private lateinit var binding: ActivityMltPagarFormaBinding
    private val viewModel = MainViewModel()
    /**
     * Set in onCreate; every use goes through ?., so a call before then simply skips the dialog.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * 0 means not chosen yet; the card listener sets 1 for payments of 5.00 or less.
     */
    var parcelas: Int? = 0
    private var pagamento: PagamentoModel? = null
    private var cpf: String? = null

    /**
     * Origin picked among the options other than cards; btnPagar goes on with it.
     */
    private var origemSelecionada: String? = null
    /**
     * true lists credit cards and false lists debit ones. It starts true to match btnCredit, which
     * getBundle checks.
     */
    private var credito = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMltPagarFormaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingDialog = LoadingDialog(this)

        getBundle()
        initSaldo()
        initCartoes()
    }

    private fun getBundle() {
        binding.imgVoltar.setOnClickListener { finish() }

        // API 33 has the typed overload and older versions the untyped one. A missing extra leaves
        // pagamento null, and btnPagar then does nothing.
        pagamento = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("Object", PagamentoModel::class.java)
        } else {
            intent.getParcelableExtra<PagamentoModel>("Object")
        }

        val sharedPreferences = MyApplication.encryptedSharedPreferences
        // MainActivity passes the CPF itself; the value screen leaves it to the stored session.
        cpf = intent.getStringExtra("cpf") ?: sharedPreferences.getString("user_cpf", null)

        // The unit was picked before the amount (MltPagarActivity), so no picker here; Google Pay
        // has no flow.
        binding.unidadeInputLayout.visibility = View.GONE
        binding.layPgtoGooglePay.visibility = View.GONE
        binding.constraintLayoutGPay.visibility = View.GONE
        binding.googlePayButton.root.visibility = View.GONE
        binding.vwSpacePayGoogle.visibility = View.GONE

        // The hint caps the count by the amount through verificarValor: with nbParcelas 6 and
        // 20.00 to pay it reads "Em até 4x no crédito". Below 2 the hint is hidden.
        pagamento?.let {
            if (it.nbParcelas >= 2) {
                binding.parcelasTxt.text = "Em até " + verificarValor(it.nbParcelas) + "x no crédito"
            } else {
                binding.parcelasTxt.visibility = View.GONE
            }
        }

        // Cards, their credit/debit toggle and the add-card row show once the card option is
        // picked.
        mostrarOpcaoCartao(false)
        // Stays off until selecionar picks a non-card option.
        binding.btnPagar.isEnabled = false

        binding.edtPagarSaldo.setOnClickListener { selecionar("ContaDigital") }
        binding.edtPagarPix.setOnClickListener { selecionar("Pix") }
        binding.edtPagarMP.setOnClickListener { selecionar("MercadoPago") }
        binding.edtPagarPP.setOnClickListener { selecionar("PicPay") }
        binding.edtPagarCartao.setOnClickListener { selecionar("Cartao") }

        // Checked before the listener is attached, so this first check causes no card redraw.
        binding.togglePaymentType.check(R.id.btnCredit)
        binding.togglePaymentType.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                credito = checkedId == R.id.btnCredit
                // Refilters the last list loaded; before the load returns, it shows no cards.
                mostrarCartoes(viewModel.cartao.value ?: emptyList())
            }
        }

        binding.constraintAddCartoes.setOnClickListener { showAddCartao() }

        binding.btnPagar.setOnClickListener {
            vibrar(this)
            // With no chosen non-card origin or no received payment, the tap does nothing beyond
            // the vibration.
            val origem = origemSelecionada ?: return@setOnClickListener
            val item = pagamento ?: return@setOnClickListener
            item.origemPagamento = origem
            // Non-card origins always go as one installment, overwriting any earlier count.
            item.parcelas = 1
            item.valorPagamentoExt = formatToBrazilianCurrency(item.valorPagamento)
            abrirConfirmacao(item)
        }
    }

    /**
     * Marks one option as chosen. The card option opens the card list instead of the pay button,
     * because a tap on a card goes on by itself.
     */
    private fun selecionar(origem: String) {
        vibrar(this)
        // Every row's selected state is rewritten, so exactly one of the five stays marked.
        binding.edtPagarSaldo.isSelected = origem == "ContaDigital"
        binding.edtPagarPix.isSelected = origem == "Pix"
        binding.edtPagarMP.isSelected = origem == "MercadoPago"
        binding.edtPagarPP.isSelected = origem == "PicPay"
        binding.edtPagarCartao.isSelected = origem == "Cartao"

        // Picking the card option also drops an earlier non-card origin.
        origemSelecionada = if (origem == "Cartao") null else origem
        binding.btnPagar.isEnabled = origem != "Cartao"
        mostrarOpcaoCartao(origem == "Cartao")
    }

    private fun mostrarOpcaoCartao(mostrar: Boolean) {
        val visibilidade = if (mostrar) View.VISIBLE else View.GONE
        // All five card views switch together.
        binding.togglePaymentType.visibility = visibilidade
        binding.textView51.visibility = visibilidade
        binding.constraintCartoes.visibility = visibilidade
        binding.constraintAddCartoes.visibility = visibilidade
        binding.groupAddCartao.visibility = visibilidade
    }

    private fun abrirConfirmacao(item: PagamentoModel) {
        val intent = Intent(this, MltPagarConfirmaActivity::class.java)
        intent.putExtra("Object", item)
        // The scene transition needs the source activity; its bundle goes along with
        // startActivity.
        val options = ActivityOptions.makeSceneTransitionAnimation(this)
        startActivity(intent, options.toBundle())
    }

    private fun initSaldo() {
        // A missing CPF reaches the client as the text "null". CarteiraSaldoCallback gets the
        // balance view to fill when the reply arrives.
        val api = ApiMulti.create(cpf.toString(), "GetCarteiraUsuario", "false")
        api.getDadosCarteiraUsuario().enqueue(CarteiraSaldoCallback(binding.valorSaldoTxt))
    }

    /**
     * Loads the saved cards. Also called after a card was added and authenticated.
     */
    fun initCartoes() {
        binding.progressBarCartoes.visibility = View.VISIBLE
        // Repeat calls, such as the one after a card is added, would otherwise stack observers
        // that each redraw the list.
        viewModel.cartao.removeObservers(this)
        viewModel.cartao.observe(this, Observer { cartoes ->
            binding.progressBarCartoes.visibility = View.GONE
            mostrarCartoes(cartoes)
        })
        // The load starts after the observer is attached, so its result reaches the list through
        // it.
        viewModel.loadCartoesUsuario(applicationContext)
    }

    /**
     * Lists the cards of the function chosen in the credit/debit toggle.
     */
    private fun mostrarCartoes(cartoes: List<CartaoModel>) {
        // A fresh adapter is built each time, holding only cards whose isCredito equals the
        // toggle; with debit checked, a credit card is left out.
        binding.viewCartoes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.viewCartoes.adapter = CartaoAdapter(
            cartoes.filter { it.isCredito == credito },
            PagarFormaCartaoItemClickListener(this)
        )
    }

    /**
     * The installments sheet: from 1 up to qtdParcelas, each with its value. The count picked goes
     * into the payment, which then goes on to confirmation.
     */
    fun showParcelas(qtdParcelas: Int, valor: Double, pagamento: PagamentoModel) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.pagar_forma_parcelas_bottomsheetlayout)
        // Back and outside touches are ignored; only the close icon or confirm dismisses it.
        dialog.setCancelable(false)

        dialog.findViewById<ImageView>(R.id.imgFechar).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.fantasiaTxt).text = pagamento.fantasia

        // Each entry splits the whole amount evenly and uses the count as its id: for 90.00 and 3
        // the text is "3x de R$ 30,00".
        val lista = (1..qtdParcelas).map { ParcelaModel(it, it.toString() + "x de " + formatToBrazilianCurrency(valor / it)) }
        val spinner = dialog.findViewById<Spinner>(R.id.parcelaSSpn)
        spinner.adapter = ArrayAdapter(this, R.layout.spinner_item, lista.map { it.valor })

        dialog.findViewById<Button>(R.id.btnConfirmar).setOnClickListener {
            vibrar(this)
            // The spinner was filled from lista in the same order, so its position indexes lista
            // directly.
            pagamento.parcelas = lista[spinner.selectedItemPosition].id
            dialog.dismiss()
            abrirConfirmacao(pagamento)
        }

        mostrarBottomSheet(dialog)
    }

    /**
     * How many installments the amount allows: the company's maximum, with no installment under
     * 5.00.
     */
    fun verificarValor(nbParcelas: Int): Int {
        val valor = pagamento?.valorPagamento ?: 0.0
        // floor keeps only whole 5.00 steps. 23.99 allows 4, so a maximum of 10 gives 4. 3.00
        // allows 0, which maxOf raises to 1, and so does a missing payment (0.0).
        val porValor = floor(valor / 5.00).toInt()
        return maxOf(1, minOf(nbParcelas, porValor))
    }

    /**
     * The add-card sheet: number, holder, validity, CVV and credit or debit. The brand comes from
     * the BIN; a new card is then authenticated with the small verification charge.
     */
    private fun showAddCartao() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.cartao_add_bottomsheetlayout)
        // Not cancelable, so typed data survives stray touches; the sheet closes on the close icon
        // or once authentication has started.
        dialog.setCancelable(false)

        val edtCartao = dialog.findViewById<TextInputLayout>(R.id.edtCartao)
        val edtNome = dialog.findViewById<TextInputLayout>(R.id.edtNome)
        val edtValidade = dialog.findViewById<TextInputLayout>(R.id.edtData)
        val edtCVV = dialog.findViewById<TextInputLayout>(R.id.edtCVV)
        val toggleCredito = dialog.findViewById<CompoundButton>(R.id.toggleCredito)
        val erroTxt = dialog.findViewById<TextView>(R.id.erroTxt)

        edtCartao.editText?.addTextChangedListener(NumeroCartaoTextWatcher())
        edtValidade.editText?.addTextChangedListener(ValidadeTextWatcher())

        dialog.findViewById<ImageView>(R.id.imgFechar).setOnClickListener { dialog.dismiss() }

        dialog.findViewById<Button>(R.id.btnAdicionar).setOnClickListener {
            vibrar(this)
            erroTxt.visibility = View.GONE
            // The loading dialog stays up across the coroutine and both requests; each ending path
            // below dismisses it.
            loadingDialog?.startLoadingDialog()
            val numero = edtCartao.editText?.text.toString()
            val api = ApiMulti.create(cpf.toString(), "AddCartao", "false")
            lifecycleScope.launch {
                // Runs inside the coroutine before the card model is built, so the brand is known
                // when the card is created.
                val bandeira = getBandeiraCartao(api, this@MltPagarFormaActivity, numero)
                // Only the saved number has its spaces removed; the brand lookup gets the number
                // as typed.
                val cartao = CartaoModel(
                    isCredito = toggleCredito.isChecked,
                    dsBandeira = bandeira,
                    dsNumero = numero.replace(" ", ""),
                    dsTitular = edtNome.editText?.text.toString(),
                    dsValidade = edtValidade.editText?.text.toString(),
                    dsCVV = edtCVV.editText?.text.toString()
                )
                api.addValidaCartao(cartao).enqueue(object : Callback<ResultModel> {
                    override fun onResponse(call: Call<ResultModel>, response: Response<ResultModel>) {
                        // Only a successful body with code "00" counts as added. Any other answer,
                        // an HTTP error included, is shown as an already registered card.
                        if (response.isSuccessful && response.body()?.codigo == "00") {
                            // The same client and card start authentication, whose reply carries
                            // the vlAutenticacao and idAutenticacao the next dialogs use.
                            api.autCartaoParticipante(cartao).enqueue(object : Callback<AutenticaCartaoModel> {
                                override fun onResponse(call: Call<AutenticaCartaoModel>, response: Response<AutenticaCartaoModel>) {
                                    loadingDialog?.dismissDialog()
                                    if (response.isSuccessful && response.body() != null) {
                                        dialog.dismiss()
                                        // The data sheet closes only here, so after any error the
                                        // typed data stays for another try.
                                        ShowIniciaAutenticaCartao(response.body()!!, cpf.toString())
                                    } else {
                                        erroTxt.visibility = View.VISIBLE
                                        erroTxt.text = "Não foi possível autenticar o cartão."
                                    }
                                }

                                override fun onFailure(call: Call<AutenticaCartaoModel>, t: Throwable) {
                                    t.printStackTrace()
                                    loadingDialog?.dismissDialog()
                                    erroTxt.visibility = View.VISIBLE
                                    erroTxt.text = "Não foi possível autenticar o cartão."
                                }
                            })
                        } else {
                            // The sheet stays open with the message, so the data can be corrected
                            // and sent again.
                            loadingDialog?.dismissDialog()
                            erroTxt.visibility = View.VISIBLE
                            erroTxt.text = "Cartão já cadastrado!"
                            erroTxt.requestFocus()
                        }
                    }

                    override fun onFailure(call: Call<ResultModel>, t: Throwable) {
                        t.printStackTrace()
                        loadingDialog?.dismissDialog()
                        erroTxt.visibility = View.VISIBLE
                        erroTxt.text = "Não foi possível adicionar o cartão."
                    }
                })
            }
        }

        mostrarBottomSheet(dialog)
    }

    /**
     * Explains the small verification charge; "Adicionar" makes it
     * (PagarFormaIniciaAutenticaCartaoCallback).
     */
    private fun ShowIniciaAutenticaCartao(item: AutenticaCartaoModel, cpf: String) {
        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.cartao_inicia_autenticacao_bottomsheetlayout)
        dialog.setCancelable(false)

        dialog.findViewById<ImageView>(R.id.imgFechar).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.btnCancelar).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.btnAdicionar).setOnClickListener {
            loadingDialog?.startLoadingDialog()
            // Only idAutenticacao from the started authentication is sent to make the charge.
            val service = ApiMulti.create(cpf, "processaAutenticacaoAddCartao", "false")
            service.proCartaoParticipante(item.idAutenticacao)
                .enqueue(PagarFormaIniciaAutenticaCartaoCallback(this, dialog, cpf))
        }

        // The bold tags are rendered through FROM_HTML_MODE_LEGACY. vlAutenticacao is shown in
        // reais, so 1.23 appears as "R$ 1,23".
        dialog.findViewById<TextView>(R.id.parte1Txt).text = Html.fromHtml(
            "Vamos realizar uma cobrança de <b>" + format.format(item.vlAutenticacao)
                    + "</b> no seu cartão, com o nome: MULTI.", Html.FROM_HTML_MODE_LEGACY
        )
        dialog.findViewById<TextView>(R.id.parte2Txt).text = Html.fromHtml(
            "Na tela seguinte, basta informar esse código numérico para concluir. Não se preocupe, esse valor de <b>"
                    + format.format(item.vlAutenticacao)
                    + "</b> será estornado em seguida.", Html.FROM_HTML_MODE_LEGACY
        )

        mostrarBottomSheet(dialog)
    }

    /**
     * Asks for the code shown on the verification charge; PagarFormaConfirmaAutenticaCartaoCallback
     * reloads the cards once it is accepted.
     */
    fun ShowConfirmaAutenticaCartao(item: AutenticaCartaoModel, cpf: String) {
        val format = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.cartao_valida_autenticacao_bottomsheetlayout)
        dialog.setCancelable(false)

        val edtCodigo: TextInputLayout = dialog.findViewById(R.id.edtCodigo)
        val erroTxt: TextView = dialog.findViewById(R.id.erroTxt)

        dialog.findViewById<ImageView>(R.id.imgFechar).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.btnValidar).setOnClickListener {
            // toIntOrNull gives null for empty, non-numeric or out-of-Int-range input, so nothing
            // is sent.
            val value = edtCodigo.editText?.text.toString().toIntOrNull()
            if (value != null) {
                loadingDialog?.startLoadingDialog()
                // The code is written into the same model received from the start step, so the
                // request carries idAutenticacao and the code together.
                item.codigoValidacao = value
                val service = ApiMulti.create(cpf, "validaAutenticacaoAddCartao", "false")
                service.valCartaoParticipante(item)
                    .enqueue(PagarFormaConfirmaAutenticaCartaoCallback(this, erroTxt, edtCodigo, dialog))
            } else {
                erroTxt.visibility = View.VISIBLE
                edtCodigo.requestFocus()
                edtCodigo.error = "Digite um código válido"
                edtCodigo.editText?.text?.clear()
            }
        }

        dialog.findViewById<TextView>(R.id.mensagemTxt).text = Html.fromHtml(
            "Digite o código numérico de verificação que aparece na cobrança <b>"
                    + format.format(item.vlAutenticacao)
                    + "</b>, com nome MULTI.", Html.FROM_HTML_MODE_LEGACY
        )

        mostrarBottomSheet(dialog)
    }

    /**
     * The BIN: the first six digits of the card number.
     */
    fun getBinCartao(numeroCartao: String): String {
        // Non-digits are dropped first, so "4111 1111 1111 1111" gives "411111". A shorter input
        // returns all its digits.
        return numeroCartao.replace("[^0-9]".toRegex(), "").take(6)
    }

    /**
     * 1234.5 gives "R$ 1.234,50".
     */
    fun formatToBrazilianCurrency(valor: Double): String {
        return NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(valor)
    }

    fun vibrar(context: Context) {
        // API 31 and up play the predefined click effect through VibratorManager. API 26 to 30 use
        // a 500 ms one-shot, and older versions the deprecated millisecond call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            @Suppress("DEPRECATION")
            vibrator.vibrate(500)
        }
    }
}
