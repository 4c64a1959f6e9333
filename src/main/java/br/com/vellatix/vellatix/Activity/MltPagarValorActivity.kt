package br.com.vellatix.vellatix.Activity

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import br.com.vellatix.vellatix.databinding.ActivityMltPagarValorBinding
import br.com.vellatix.vellatix.model.ApiMulti
import br.com.vellatix.vellatix.model.CurrencyTextWatcher
import br.com.vellatix.vellatix.model.EmpresaModel
import br.com.vellatix.vellatix.model.MyApplication
import br.com.vellatix.vellatix.model.PagamentoModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.math.floor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Payment-amount screen. It gets an EmpresaModel under "Object" and refreshes company data from
 * the API. On a positive amount it passes a filled PagamentoModel to MltPagarFormaActivity.
 */
class MltPagarValorActivity: AppCompatActivity() {

    private lateinit var binding: ActivityMltPagarValorBinding

    private var item: EmpresaModel? = null
    /**
     * One instance is reused across clicks of the pay button, and each click overwrites its fields
     * before navigating.
     */
    var pagamento = PagamentoModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityMltPagarValorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getBundle()

    }

    /**
     * Treats every remaining digit as cents: R, $, comma, dot, whitespace and no-break spaces are dropped and the
     * result is divided by 100. "R$ 1.234,56" becomes "123456", then 1234.56. One decimal digit
     * reads differently: "5,0" gives 0.5. Empty text fails to parse and returns 0.0.
     */
    fun getCurrencyValueAsDouble(editText: EditText): Double {
        val cleanString = editText.text.toString().replace(Regex("[R$,.\\s\u00A0]"), "")
        return try {
            val format = NumberFormat.getNumberInstance(Locale("pt", "BR"))
            val value = format.parse(cleanString)?.toDouble() ?: 0.0
            value / 100
        } catch (e: ParseException) {
            0.0
        }

    }

    /**
     * Parses with pt-BR rules (dot groups thousands, comma is the decimal separator) and writes
     * the result without grouping. "R$ 1.234,5" gives "1234,50". Unparseable input gives "0,00".
     */
    fun converterMoedaParaDecimalFormatado(valorString: String): String {
        val locale = Locale("pt", "BR")
        NumberFormat.getCurrencyInstance(locale)

        // --- Passo 1: Remover R$ e espaços ---
        val cleanString = valorString.replace(Regex("[R$\\s]"), "")

        // --- Passo 3: Converter para Double ---
        val valorDouble: Double = try {
            val format = NumberFormat.getNumberInstance(Locale("pt", "BR"))
            format.parse(cleanString)?.toDouble() ?: 0.0

        } catch (e: Exception) {
            println("Erro ao converter a string para Double: ${e.message}")
            0.0
        }

        // --- Passo 4: Formatar o Double para "0.00" ---

        // Definimos o padrão: "#0.00" (sempre dois dígitos após a vírgula)
        val pattern = "#0.00"

        // Usamos o locale pt-BR, que usa a vírgula (,) como separador decimal
        val symbols = DecimalFormatSymbols(locale)
        val formatter = DecimalFormat(pattern, symbols)

        return formatter.format(valorDouble)
    }

    /**
     * Only the comma becomes a dot, so "12,50" gives 12.5f. Input with a thousands separator, such
     * as "1.234,56", becomes "1.234.56", fails toFloat and returns 0.0f.
     */
    fun converterMoedaParaFloatSimples(valorString: String): Float {
        // --- Passo 1: Remover R$ e quaisquer espaços em branco ---
        // Usamos replace com uma expressão regular (Regex) para R$ e espaços (\s)
        val cleanString = valorString.replace(Regex("[R$\\s]"), "")
            .replace(",", ".")

        // --- Passo 2: Converter para Float ---
        // Usamos toFloat dentro de try/catch para tratar valores inválidos
        return try {
            cleanString.toFloat()
        } catch (e: NumberFormatException) {
            println("Erro ao converter a string para Float: ${e.message}")
            0.0f // Retorna 0.0f em caso de falha
        }
    }

    /**
     * Produces the value stored in valorPagamentoAPI. 1234.5 becomes "1234.50", with no grouping
     * separator.
     */
    fun formatarParaDuasCasasDecimaisStringTemplate(numero: Double): String {
        // O "%.2f" significa: formate como número flutuante (f) com 2 (.2) casas após a vírgula.
        // Atenção: String.format usa o separador de milhares/decimais padrão da localidade.
        // Usamos Locale.US para garantir que o ponto seja usado como separador decimal.
        return String.format(Locale.US, "%.2f", numero)
    }

    /**
     * DecimalFormat rounds HALF_EVEN by default while %.2f rounds HALF_UP, so the two formatters
     * can disagree on exact halves.
     */
    fun formatarParaDuasCasasDecimaisComDecimalFormat(numero: Double): String {
        // Definimos o padrão: "0.00" garante pelo menos 1 dígito na parte inteira
        // e exatamente 2 dígitos na parte decimal.
        val padrao = "0.00"

        // Definimos o símbolo decimal para usar o ponto (padrão de programação)
        val simbolos = DecimalFormatSymbols(Locale.US)
        val formatador = DecimalFormat(padrao, simbolos)

        return formatador.format(numero)
    }

    /**
     * Needs the VIBRATE permission. API 31+ plays the predefined click effect, API 26–30 vibrates
     * 500 ms at default amplitude, and older versions use the deprecated vibrate(500).
     */
    private fun vibrar(context: Context) {
        // Use o VibratorManager para API 31 (Android 12) e superior
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vibratorManager.getDefaultVibrator()
            val effect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
            vibrator.vibrate(effect)
        } else {
            // Use o Vibrator para APIs mais antigas (compatibilidade)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                // Método obsoleto para API muito antiga (menor que 26)
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(500)
            }
        }
    }

    /**
     * Order matters here. The intent extra is validated before anything dereferences item!!, and
     * the pay listener relies on that check having returned early.
     */
    private fun getBundle(){

        binding.imgVoltar.setOnClickListener {
            // verifica de onde a intent partiu
            val origem = intent.getStringExtra("ORIGEM")

            // apenas chama finish se a origem NÃO for "empresaId"
            if (origem == "empresaId") {
                // Volta para a MainActivity em uma nova tarefa, limpando a pilha atual
                val intent = Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                startActivity(intent)
            } else {
                // Se a origem NÃO for 'empresaId', chama finish()
                finish()
            }
        }

        binding.edtValor.addTextChangedListener(CurrencyTextWatcher(binding.edtValor))

        // API 33+ uses the typed overload, older versions the deprecated untyped one. item is null
        // when the extra is missing.
        if (Build.VERSION.SDK_INT >= 33){
            item = intent.getParcelableExtra("Object", EmpresaModel::class.java)

        }else{
            item= intent.getParcelableExtra<EmpresaModel>("Object")
        }


        if (item == null) {
            Timber.e("Objeto EmpresaModel passado por Intent é nulo!")
            finish()
            return
        }
        // -1 is handled like a missing id, and both close the screen before any request is made.
        if (item?.idPessoa == null || item?.idPessoa!!.toInt() == -1){
            Timber.e("EmpresaModel passada sem idPessoa!")
            finish()
            return
        }
        try {
            val cpf = MyApplication.encryptedSharedPreferences.getString("user_cpf", null)
            // With no stored CPF, cpf.toString() passes the literal string "null".
            val api = ApiMulti.create(cpf.toString(), "GetEmpresaID", "false")
            val call = api.getEmpresaID(item!!.idPessoa!!.toInt())
            // Asynchronous. nbParcelas, fator and fantasia on item keep the intent's values until
            // this response arrives, and for good if it fails or has no body. A pay click before
            // that uses the intent's values.
            call.enqueue(object : Callback<EmpresaModel?> {
                override fun onResponse(
                    call: Call<EmpresaModel?>,
                    response: Response<EmpresaModel?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val resultado =
                            response.body()!!

                        item?.nbParcelas = resultado.nbParcelas
                        item?.fator = resultado.fator
                        item?.fantasia = resultado.fantasia

                    }
                }

                override fun onFailure(call: Call<EmpresaModel?>, t: Throwable) {
                    t.printStackTrace()

                }

            })

        } catch (e: Exception){

        }


        binding.btnPagar.setOnClickListener {
            vibrar(this)
            // item and idPessoa were checked non-null before this listener was registered, and
            // item is not reassigned afterwards.
            pagamento.idPessoaJuridica= item!!.idPessoa!!.toInt()
            pagamento.idPessoaJuridicaFator= item!!.fator
            pagamento.valorPagamento= getCurrencyValueAsDouble(binding.edtValor)
            pagamento.valorPagamentoAPI= formatarParaDuasCasasDecimaisStringTemplate(pagamento.valorPagamento)
            pagamento.valorPagamentoExt= binding.edtValor.text.toString()
            pagamento.origemPagamento="App"
            // Whole cristais per fator unit, rounded down: 25.00 with fator 2.0 gives 12. A zero
            // fator gives Infinity, which toInt clamps to Int.MAX_VALUE.
            pagamento.cristais = floor(pagamento.valorPagamento/pagamento.idPessoaJuridicaFator).toInt()
            pagamento.nbParcelas = item!!.nbParcelas

            // Empty or unparseable text yields 0.0, so only a positive amount moves on.
            if (pagamento.valorPagamento > 0.0){
                val intent = Intent(this, MltPagarFormaActivity::class.java).apply{
                    putExtra("Object", pagamento)
                }
                val options = ActivityOptions.makeSceneTransitionAnimation(this)
                startActivity(intent, options.toBundle())
            } else {
                AlertDialog.Builder(this)
                    .setTitle("Erro")
                    .setMessage("Valor inválido")
                    .setPositiveButton("OK", null)
                    .show()
                // Um foco SEGURO e FORÇADO para destacar o erro no campo EditText
                binding.edtValor.requestFocus()
                binding.edtValor.selectAll()
                binding.edtValor.error = "Valor inválido"
                binding.edtValor.isFocusable = true
                binding.edtValor.isFocusableInTouchMode = true
            }

        }


        // Shows the intent's name at once; the GetEmpresaPagar response below overwrites it.
        binding.fantasiaTxt.text = item?.fantasia

        // Busca dos dados da empresa por API
        val cpf = MyApplication.encryptedSharedPreferences.getString("user_cpf", null)

        // A second, independent request. pagamento.fantasia and unidade keep their PagamentoModel
        // defaults until it succeeds, so an early pay click carries them unset.
        val api = ApiMulti.create(cpf.toString(), "GetEmpresaPagar", "false")
        val call = api.getEmpresa(item?.idPessoa!!.toInt())
        call.enqueue(object :
            Callback<EmpresaModel?> {
            override fun onResponse(
                call: Call<EmpresaModel?>,
                response: Response<EmpresaModel?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val resultado = response.body()!!
                    // Retrofit delivers Android callbacks on the main thread, so views can be set
                    // here directly.
                    binding.let {
                        it.enderecoTxt.text = resultado.endereco
                        it.unidadeTxt.text = resultado.unidade
                        it.fantasiaTxt.text = resultado.fantasia
                        pagamento.fantasia= resultado.fantasia
                        pagamento.unidade = resultado.unidade


                    }

                }

            }
            override fun onFailure(call: Call<EmpresaModel?>, t: Throwable) {
                t.printStackTrace()

            }

        })


    }



}
